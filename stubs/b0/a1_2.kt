package b0
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
/** b0.a1 = RowKt: a = rowMeasurePolicy */
object a1_2 { fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) = compat.Compiled.row(arrangement, alignment, composer) }
