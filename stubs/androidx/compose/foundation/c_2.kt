// foundation BackgroundKt under its obfuscated name: a = background(brush, shape), b = background(color, shape),
// c = background(color); colours come as Color or in compiled form as the Color's Long value.
package androidx.compose.foundation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
object c_2 {
    fun b(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
    fun c(m: Modifier, color: Long): Modifier = m.background(Color(color.toULong()))
    fun b(m: Modifier, color: Color, shape: Shape): Modifier = m.background(color, shape)
    fun c(m: Modifier, color: Color): Modifier = m.background(color)
    fun a(m: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        m.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)
}
