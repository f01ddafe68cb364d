/*
 * Maps compiled-form graphics calls onto Compose, but unlike the real calls every mode argument is
 * ignored and SrcIn is always used.
 */
@file:Suppress("FunctionName")
package j1
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
// Compose graphics under R8 names; colours travel as Color's packed Long
typealias p_2 = Brush
typealias t0_2 = Brush
typealias v0_2 = Shape
typealias w_2 = ColorFilter
object q0_2 { val a: Shape = RectangleShape }
/** Color(int) and toArgb() */
object x_2 {
    fun b(argb: Int): Long = Color(argb).value.toLong()
    fun e(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()
    fun i(c: Long): Int = Color(c.toULong()).toArgb()
}
/** ColorFilter.tint(color, blend mode 5 = SrcIn) built over its native filter */
fun m_2(color: Long, mode: Int, native: Any): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
object n_2 { object a { fun a(color: Long, mode: Int): Any = BlendModeColorFilter(x_2.i(color), android.graphics.BlendMode.SRC_IN) } }
object a_2 { fun b(mode: Int): PorterDuff.Mode = PorterDuff.Mode.SRC_IN }
