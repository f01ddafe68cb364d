// foundation-layout names under their obfuscated forms: b0.c = Arrangement (a Start, c Top, e Center, h_2 spacedBy),
// b0.d.w = spacedBy's alignment argument (none), b0.u0 = PaddingValues(start, top, end, bottom).
@file:Suppress("FunctionName")
package b0
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
object c_2 {
    val a: Arrangement.Horizontal = Arrangement.Start
    val c: Arrangement.Vertical = Arrangement.Top
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    fun h_2(space: Float, alignment: Any?): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
object d_2 { val w: Any? = null }
fun u0_2(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
