// runtime ComposableLambdaImpl(key, block, tracked) under its obfuscated name: the real composableLambdaInstance.
package z0
import androidx.compose.runtime.internal.composableLambdaInstance
/** z0.a = ComposableLambdaImpl built as composableLambdaInstance(key, tracked, block), typed as the caller expects
 *  (an unchecked generic cast: a cast to a function type of arity other than 2 fails at run time) */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> a_2(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T
/** the same for a root body (Function2 of composer and flags) where the caller leaves the type open: root content */
@Suppress("FunctionName")
fun a_2(key: Int, block: Function2<Any, Any, Any>, tracked: Boolean): @androidx.compose.runtime.Composable () -> Unit =
    a_2<@androidx.compose.runtime.Composable () -> Unit>(key, block as Any, tracked)
