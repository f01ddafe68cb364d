@file:Suppress("FunctionName")
package h0
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
/** h0.e = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) */
typealias e_2 = RoundedCornerShape
/** h0.c = CornerSize(dp) */
fun c_2(size: Float): CornerSize = CornerSize(size.dp)
/** h0.f: a = CircleShape, a(percent) = RoundedCornerShape(percent) */
object f_2 {
    val a: RoundedCornerShape get() = CircleShape
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
