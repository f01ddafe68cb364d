/*
 * A zero-argument action that, when invoked, passes its fixed category to the compose view's
 * onCategoryClick.
 */
package app.category.ui

import app.pages.PageItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryRefreshAction(
    private val composeView: AMSCategoryComposeView,
    private val category: PageItem
) : Function0<Unit> {
    
    override fun invoke() {
        composeView.onCategoryClick(category)
    }
}
