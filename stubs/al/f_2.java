package al;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/** R8 outlines: h = updateRememberedValue(hash) then apply(hash, SetCompositeKeyHash); d = RowScope.align(CenterVertically) */
public final class f_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(int key, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(key);
        composer.apply(value, (Function2<Object, Integer, Unit>) block);
    }
    public static Modifier d(Modifier modifier) {
        return RowScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getCenterVertically());
    }
}
