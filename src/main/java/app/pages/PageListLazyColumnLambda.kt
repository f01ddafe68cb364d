/*
 * Fills a LazyColumn with one item per entry in listView.getList(), each drawn by
 * PageListItemLambda with the shared header and item modifiers.
 */
package app.pages

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PageListLazyColumnLambda(
    private val listView: AMSPageListComposeView,
    private val headerModifier: Ref.ObjectRef<Modifier>,
    private val itemModifier: Ref.ObjectRef<Modifier>,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The count is read when this block runs, while each item rereads getList(), so the list
        // must still hold that many entries when the items compose.
        lazyListScope.items(
            count = listView.getList().size,
            itemContent = compat.composable(composableLambdaInstance(1640482166, true, PageListItemLambda(listView, headerModifier, itemModifier)))
        )
    }
}
