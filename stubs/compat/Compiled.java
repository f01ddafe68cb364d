package compat;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
/** Compiled-form Compose calls that Kotlin cannot make (composer passed explicitly, internal objects) */
public final class Compiled {
    public static void spacer(Modifier modifier, Composer composer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
    /** BoxScope.align outside a Box lambda (BoxScopeInstance is internal) */
    public static Modifier boxAlign(Modifier modifier, Alignment alignment) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
    /** ColumnScope.align outside a Column lambda (HorizontalAlignElement is internal) */
    public static Modifier horizontalAlign(Alignment.Horizontal alignment) {
        return new androidx.compose.foundation.layout.HorizontalAlignElement(alignment);
    }
}
