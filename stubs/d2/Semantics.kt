// Renamed Compose semantics names (d2): r_2 a SemanticsNode (h() its config, e() its bounds in root, whose b() is
// the packed centre), m_2.a = SemanticsConfiguration.getOrNull, v_2 = SemanticsProperties (f_4/e_4: L, the
// horizontal and vertical scroll axis ranges).
package d2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

class r_2(val node: SemanticsNode) {
    fun h(): SemanticsConfiguration = node.config
    fun e() = Bounds(node.boundsInRoot)

    class Bounds(val rect: Rect) {
        fun b(): Long = rect.center.packedValue
    }
}

object m_2 {
    fun <T> a(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)
}

object v_2 {
    val f_4 = SemanticsProperties.HorizontalScrollAxisRange
    val e_4 = SemanticsProperties.VerticalScrollAxisRange
}
