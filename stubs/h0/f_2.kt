// foundation shapes under their obfuscated name: h0.f.a = CircleShape, h0.f.a(percent) = RoundedCornerShape(percent).
package h0
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
object f_2 {
    val a: Shape get() = CircleShape
    fun a(percent: Int): Shape = RoundedCornerShape(percent)
}
