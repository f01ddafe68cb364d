/*
 * Adapts view.categoryGrid into a composable lambda of composer and changed flags, binding the
 * items and settings up front.
 */
package app.category.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.pages.PageItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryListContent2(
    private val view: AMSCategoryComposeView,
    private val items: List<PageItem>,
    private val state: AMSCategoryValue,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored; the stored flags are passed with the lowest bit set.
        view.categoryGrid(
            items = items,
            state = state,
            composer = composer,
            changed = flags or 0x1
        )
    }
}
