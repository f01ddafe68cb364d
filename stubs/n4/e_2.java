package n4;
import androidx.paging.compose.LazyPagingItems;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
/**
 * n4.e = collectAsLazyPagingItems' first effect (collect the paging data); a = the LazyPagingItems
 * constructor (internal in Kotlin). The context is EmptyCoroutineContext at every caller.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final LazyPagingItems items;
    // The context is ignored; the library would collect within it.
    public e_2(CoroutineContext context, LazyPagingItems items, Continuation continuation) { this.items = items; }
    @Override public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return items.collectPagingData$paging_compose(continuation);
    }
    public static LazyPagingItems a(Flow flow) { return new LazyPagingItems(flow); }
}
