/*
 * Binds one category to view.categoryItem as a lambda of composer and changed flags.
 */
package app.category.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.pages.PageItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryRowContent(
    private val view: AMSCategoryComposeView,
    private val category: PageItem,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Uses the stored flags with bit 0x1 set instead of the changed argument.
        view.categoryItem(
            category = category,
            composer = composer,
            changed = flags or 0x1
        )
    }
}
