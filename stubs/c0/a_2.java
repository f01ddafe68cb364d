package c0;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
/** c0.a = foundation LazyDslKt: LazyColumn in the compiled form of Compose 1.5/1.6, handed to the 1.10 form, which has an
 *  overscrollEffect parameter before content (left to its default; content's changed bits move up one slot) */
public final class a_2 {
    @SuppressWarnings({"rawtypes"})
    public static void a(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
                         Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
                         boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, null, content, composer,
                (changed & ~(7 << 25)) | ((changed >> 25 & 7) << 28), defaults | (1 << 8));
    }
}
