// R8-merged helper class c4.d: S0 = Log.w(tag, message, throwable), t0 = Modifier.border(width, color, shape),
// o0 = Spacer(modifier), B0 = the app's log line.
package c4
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
object d_2 {
    fun S0(tag: String, message: String, t: Throwable) { android.util.Log.w(tag, message, t) }
    fun t0(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
    fun o0(modifier: Modifier, composer: Composer) = compat.Compiled.spacer(modifier, composer)
    fun t0(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
    fun B0(tag: String, message: String) { logging.Logger.log(tag, message) }
}
