/*
 * A composable-style lambda that renders the view's CategoryContent for the captured items and
 * state. It passes its stored flags with the lowest bit set instead of the incoming changed value.
 */
package app.category.ui

import androidx.compose.runtime.Composer
import app.pages.PageItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryViewContent(
    private val composeView: AMSCategoryComposeView,
    private val items: List<PageItem>,
    private val state: CategoryValue,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    
    override fun invoke(composer: Composer?, changed: Int) {
        composeView.CategoryContent(items, state, composer, changedFlags or 0x00000001)
    }
}
