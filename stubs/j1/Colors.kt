package j1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** j1.v = Color's companion: b Black, d White, g a grey; b(c, alpha) = copy(alpha) */
object v_2 {
    val b: Color get() = Color.Black
    val d: Color get() = Color.White
    val g: Color get() = Color.LightGray
    fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
/** j1.y0 = SolidColor */
typealias y0_2 = SolidColor
