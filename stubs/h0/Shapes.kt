@file:Suppress("FunctionName")
package h0
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
// foundation shapes under R8 names
typealias e_2 = RoundedCornerShape
fun c_2(size: Float): CornerSize = CornerSize(size.dp)
/** `a` CircleShape, `a(percent)` RoundedCornerShape(percent) */
object f_2 { val a: RoundedCornerShape = CircleShape; fun a(percent: Int) = RoundedCornerShape(percent) }
