/*
 * Forwards each argument unchanged to foundation's compiled Image call.
 */
package y;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
/** y.p0 = foundation ImageKt: a = Image(Painter, ...) in compiled form, flags passed through */
public final class p0_2 {
    public static void a(Painter painter, String description, Modifier modifier, Alignment alignment, ContentScale scale,
                         float alpha, ColorFilter filter, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, description, modifier, alignment, scale, alpha, filter, composer, changed, defaults);
    }
}
