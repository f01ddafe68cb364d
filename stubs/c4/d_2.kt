package c4
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
/** c4.d = an R8 merge: o0 Spacer(modifier), t0 border(width, color, shape), B0 the app's log line */
object d_2 {
    fun o0(modifier: Modifier, composer: Composer) = compat.Compiled.spacer(modifier, composer)
    fun t0(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
    fun B0(tag: String, message: String) { logging.Logger.log(tag, message) }
}
