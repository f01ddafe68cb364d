/*
 * Turns a category and its view into a plain callback that calls view.onCategoryClick when
 * invoked.
 */
package app.category.ui

import app.pages.PageItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryTapAction(
    private val view: AMSCategoryComposeView,
    private val category: PageItem,
) : () -> Unit {
    override fun invoke() {
        view.onCategoryClick(category)
    }
}
