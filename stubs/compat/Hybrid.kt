package compat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
/** run real @Composable code with an explicit composer (cast via Any: a direct function-type cast only warns, and arity 2 passes) */
@Suppress("UNCHECKED_CAST")
fun Composer.hybrid(changed: Int, content: @Composable () -> Unit) = (content as Any as (Composer, Int) -> Unit).invoke(this, changed)
/** the same for a composable that returns a value (remember..., painterResource ...) */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.hybridValue(content: @Composable () -> T): T = (content as Any as (Composer, Int) -> T).invoke(this, 0)
/** a compiled-form composable object (FunctionN with Composer, Int last) handed where a @Composable function type is expected;
 *  unchecked, since Kotlin's checked cast to a function type tests the arity and ComposableLambdaImpl reports 2 */
@Suppress("UNCHECKED_CAST")
fun <T> composable(block: Any): T = block as T
