/*
 * Wraps AMSPageListComposeView.listContent as a composable lambda, passing the stored position and
 * the stored flags with bit 0x1 set; the incoming i is ignored.
 */
package app.pages

import androidx.compose.runtime.Composer
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda

class PageListContentLambda(
    private val listView: AMSPageListComposeView,
    private val position: Int,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        AMSPageListComposeView.listContent(listView, position, composer, changed or 0x1)
    }
}
