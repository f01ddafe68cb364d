package androidx.compose.foundation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
/** foundation BackgroundKt: b = background(color, shape), c = background(color) */
object c_2 {
    fun b(m: Modifier, color: Color, shape: Shape): Modifier = m.background(color, shape)
    fun c(m: Modifier, color: Color): Modifier = m.background(color)
}
