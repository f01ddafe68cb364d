// ui-graphics under its obfuscated names: j1.v = Color constants, j1.x = ColorKt (Color(r, g, b) as its Long value),
// j1.p = Brush, j1.t0 = ShaderBrush.
package j1
import androidx.compose.ui.graphics.Color
object u_2 { val a_2: Long get() = Color.Black.value.toLong() }   // Color.Companion.getBlack-0d7_KjU()
object x_2 {
    fun e(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()
    fun b(argb: Int): Color = Color(argb)
}
typealias p_2 = androidx.compose.ui.graphics.Brush
typealias t0_2 = androidx.compose.ui.graphics.ShaderBrush
