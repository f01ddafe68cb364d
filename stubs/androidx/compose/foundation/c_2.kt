package androidx.compose.foundation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
/** BackgroundKt: a = background(brush, shape)$default (mask bit 2: shape left out), b = background(color, shape) */
object c_2 {
    fun a(m: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        m.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)
    fun b(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
}
