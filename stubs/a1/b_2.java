package a1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
/** a1.b = an R8 merge: X invalidApplier, q(m, shape) clip, h(fonts) FontFamily(vararg) */
public final class b_2 {
    public static void X() { androidx.compose.runtime.ComposablesKt.invalidApplier(); }
    public static Modifier q(Modifier modifier, Shape shape) { return androidx.compose.ui.draw.ClipKt.clip(modifier, shape); }
    public static FontFamily h(Font[] fonts) { return androidx.compose.ui.text.font.FontFamilyKt.FontFamily(fonts); }
}
