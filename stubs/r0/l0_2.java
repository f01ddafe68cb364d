package r0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
/** r0.l0 = EffectsKt: b = LaunchedEffect(key, block) in compiled form */
public final class l0_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, (Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?>) block, composer, 0);
    }
}
