package c2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
/** c2.d = PainterResources: a(id, composer) = painterResource(id) */
public final class d_2 {
    public static Painter a(int id, Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
