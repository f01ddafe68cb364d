/*
 * Fills a lazy grid with one cell per category item. Each cell is drawn by CategoryItemContent2
 * with the shared view, image size and text style.
 */
package app.category.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.text.TextStyle
import app.pages.PageItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryGridContent(
    private val items: List<PageItem>,
    private val view: AMSCategoryComposeView,
    private val imageSize: Int,
    private val textStyle: TextStyle,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        // The count equals items.size, so every index handed to the cell renderer is a valid
        // position in items.
        grid.items(
            count = items.size,
            itemContent = compat.composable(CategoryItemContent2(
                items = items,
                view = view,
                imageSize = imageSize,
                textStyle = textStyle
            )),
        )
    }
}
