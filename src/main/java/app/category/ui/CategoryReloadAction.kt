/*
 * When invoked, hands the category captured at construction to the compose view's onCategoryClick,
 * and does nothing else.
 */
package app.category.ui

import app.pages.PageItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryReloadAction(
    private val composeView: AMSCategoryComposeView,
    private val category: PageItem
) : Function0<Unit> {
    
    override fun invoke() {
        composeView.onCategoryClick(category)
    }
}
