/*
 * Shows the img_no_internet drawable through view.emptyStateImage, always with the fixed flag
 * value 64 whatever the changed argument.
 */
package app.category.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import app.solterix.android.R

class NoInternetContent(
    private val view: AMSCategoryComposeView,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        view.emptyStateImage(
            imageResId = R.drawable.img_no_internet,
            composer = composer,
            changed = 64
        )
    }
}
