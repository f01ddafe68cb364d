/*
 * Composes one row of the paged page list: the item at index comes from pagingItems and goes, with
 * the shared header and item modifiers, to pageItemRow.
 */
package app.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PagingItemLambda(
    private val pagingItems: LazyPagingItems<PageItem>,
    private val listView: AMSPageListComposeView,
    private val headerModifier: Ref.ObjectRef<Modifier>,
    private val itemModifier: Ref.ObjectRef<Modifier>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Same dirty-bit and skip logic as PageListItemLambda.
        if (changed and 0x70 == 0)
            dirty = changed or (if (composer.changed(index)) 0x20 else 0x10)
        if (dirty and 0x2D1 != 0x90 || !composer.skipping) {
            // Indexing LazyPagingItems can trigger loading of further pages; a null placeholder is
            // drawn as an empty PageItem until its data arrives.
            val data = pagingItems[index] ?: PageItem()
            listView.pageItemRow(data, headerModifier.element, itemModifier.element, composer, 4104)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
