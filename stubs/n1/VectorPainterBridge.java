package n1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
/** rememberVectorPainter(ImageVector) in compiled form */
public final class VectorPainterBridge {
    public static VectorPainter remember(ImageVector image, Composer composer) {
        return androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}
