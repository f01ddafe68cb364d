/*
 * Wraps one category and its view as a no-argument callback that forwards a tap to
 * view.onCategoryClick.
 */
package app.category.ui

import app.pages.PageItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryClickAction(
    private val view: AMSCategoryComposeView,
    private val category: PageItem,
) : () -> Unit {
    override fun invoke() {
        view.onCategoryClick(category)
    }
}
