/*
 * Composes one plain-list row: the entry at index in listView.getList() goes, with the shared
 * header and item modifiers, to pageItemRow.
 */
package app.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PageListItemLambda(
    private val listView: AMSPageListComposeView,
    private val headerModifier: Ref.ObjectRef<Modifier>,
    private val itemModifier: Ref.ObjectRef<Modifier>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Fills the index bits when the caller left them open: 0x20 if index changed, else 0x10.
        // For example, changed 0x80 with an unchanged index gives 0x90, which masked with 0x2D1
        // stays 0x90, the only value that lets a skipping composer skip.
        if (changed and 0x70 == 0)
            dirty = changed or (if (composer.changed(index)) 0x20 else 0x10)
        if (dirty and 0x2D1 != 0x90 || !composer.skipping) {
            val data = listView.getList()[index]
            listView.pageItemRow(data, headerModifier.element, itemModifier.element, composer, 4104)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
