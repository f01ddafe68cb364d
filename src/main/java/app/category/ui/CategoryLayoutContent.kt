/*
 * Draws the category screen body: a full-size Box filled with the view's background brush. The Box
 * holds either a list or a grid of the items, chosen by state.uiType.
 */
package app.category.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.pages.PageItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import compat.hybrid

class CategoryLayoutContent(
    private val view: AMSCategoryComposeView,
    private val state: AMSCategoryValue,
    private val items: List<PageItem>,
) : (Composer, Int) -> Unit {
    /**
     * Runs inside composer.hybrid with the caller's changed flags, and the inner calls reuse the
     * same composer.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.hybrid(changed) {
        Box(
            modifier = Modifier
                .background(view.backgroundBrush)
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // uiType 0 calls view.categoryList and 1 calls view.categoryGrid, both with the fixed
            // flag value 584. Any other value leaves only the background.
            when (state.uiType) {
                0 -> view.categoryList(
                    items = items,
                    state = state,
                    composer = composer,
                    changed = 584
                )
                1 -> view.categoryGrid(
                    items = items,
                    state = state,
                    composer = composer,
                    changed = 584
                )
                else -> {}
            }
        }
    }
}
