package androidx.compose.foundation.layout;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
/** ColumnScope.align(alignment) as the compiled-form bodies build it: HorizontalAlignElement is Kotlin-internal, so from Java */
public final class Align {
    public static Modifier horizontal(Alignment.Horizontal alignment) { return new HorizontalAlignElement(alignment); }
}
