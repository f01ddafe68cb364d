package z0
import androidx.compose.runtime.internal.composableLambdaInstance
/** z0.a = ComposableLambdaImpl built as composableLambdaInstance(key, tracked, block), typed as the caller expects
 *  (an unchecked generic cast: a cast to a function type of arity other than 2 fails at run time) */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> a_2(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T
