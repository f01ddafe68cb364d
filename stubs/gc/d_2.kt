package gc
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
/** gc.d (merged outlines): P(n) = n.sp */
object d_2 { fun P(n: Int): TextUnit = n.sp }
