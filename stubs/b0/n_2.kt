package b0
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
/** b0.n = ColumnKt: a = columnMeasurePolicy */
object n_2 { fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) = compat.Compiled.column(arrangement, alignment, composer) }
