package a1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
/** a1.b = runtime/ui helpers: X = ComposablesKt.invalidApplier, q = Modifier.clip(shape) */
/** X = ComposablesKt.invalidApplier; q = Modifier.clip(shape) */
public final class b_2 {
    public static void X() { androidx.compose.runtime.ComposablesKt.invalidApplier(); }
    public static Modifier q(Modifier modifier, Shape shape) { return androidx.compose.ui.draw.ClipKt.clip(modifier, shape); }
}
