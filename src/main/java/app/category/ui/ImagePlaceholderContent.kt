/*
 * Binds a drawable resource id to view.emptyStateImage as a composable lambda. The stored flags,
 * with bit 0x1 set, replace the caller's changed value.
 */
package app.category.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class ImagePlaceholderContent(
    private val view: AMSCategoryComposeView,
    private val imageResId: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        view.emptyStateImage(
            imageResId = imageResId,
            composer = composer,
            changed = flags or 0x1
        )
    }
}
