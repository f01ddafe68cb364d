package androidx.compose.foundation.layout;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
/** c = BoxScopeInstance (internal in Kotlin): b = align */
public final class c_2 {
    public static final c_2 a = new c_2();
    public Modifier b(Modifier modifier, Alignment alignment) { return BoxScopeInstance.INSTANCE.align(modifier, alignment); }
}
