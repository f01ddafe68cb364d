// runtime ComposableLambdaImpl(key, block, tracked) under its obfuscated name: the real composableLambdaInstance.
package z0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
fun a_2(key: Int, block: Any, tracked: Boolean): @Composable () -> Unit = compat.composable(composableLambdaInstance(key, tracked, block))
