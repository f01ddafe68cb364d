package b0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
/** b0.n = foundation-layout ColumnKt: columnMeasurePolicy is @PublishedApi internal, reachable from Java only */
public final class n_2 {
    public static androidx.compose.ui.layout.MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
