package n4;
import androidx.paging.compose.LazyPagingItems;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
/** n4.f = collectAsLazyPagingItems' second effect (collect the load states). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final LazyPagingItems items;
    // The context is dropped, whereas the real effect switches into it unless it is empty.
    public f_2(CoroutineContext context, LazyPagingItems items, Continuation continuation) { this.items = items; }
    @Override public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return items.collectLoadState$paging_compose(continuation);
    }
}
