@file:Suppress("FunctionName")
package b0
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
/** b0.c = Arrangement: a Start, c Top, e Center; h_2(space, _) spacedBy(space.dp) */
object c_2 {
    val a: Arrangement.Horizontal = Arrangement.Start
    val c: Arrangement.Vertical = Arrangement.Top
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    fun h_2(space: Float, alignment: Any?): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
/** b0.d: the spacedBy alignment argument (none) */
object d_2 { val w: Any? = null }
/** PaddingValues(start, top, end, bottom) in dp */
fun u0_2(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
