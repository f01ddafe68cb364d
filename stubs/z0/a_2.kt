package z0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
/** z0.a = ComposableLambdaImpl(key, block, tracked), handed out as the composable content it is */
@Suppress("UNCHECKED_CAST")
fun a_2(key: Int, block: (Composer, Int) -> Unit, tracked: Boolean): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as Any as (@Composable () -> Unit)
