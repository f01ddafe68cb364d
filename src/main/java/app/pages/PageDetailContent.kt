/*
 * Draws the body of a page detail screen. Inside a column padded at the bottom by the view's
 * bottomPadding, a grey separator strip sits above a wrapping flow row of page items.
 * PageDetailItemsContent produces the row's entries from the same detailView and pageItems.
 */
package app.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.sortdialog.SortNode
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import flow.FlowLayout
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import compat.hybrid

class PageDetailContent(
    private val detailView: AMSPageDetailView,
    private val pageItems: ArrayList<SortNode>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) = composer.hybrid(i) {
        // Composes only when the changed flags masked with 0x0b differ from 2 or the composer
        // cannot skip; otherwise the whole group is skipped.
        if (i and 0x0b != 2 || !composer.skipping) {
            Column(
                modifier = Modifier
                    .padding(0.dp, 0.dp, 0.dp, detailView.bottomPadding)
            ) {
                // light grey separator strip
                Box(
                    modifier = Modifier
                        .padding(0.dp, 0.dp, 0.dp, 20.dp)
                        .height(9.dp)
                        .fillMaxWidth()
                        .background(Color(249, 249, 249))
                )
                // The flow row takes the view's left and right padding, start alignment and two 10
                // dp spacings. Its content is a composable lambda built around a new
                // PageDetailItemsContent each time this block composes.
                FlowLayout.flowRow(
                    Modifier.padding(detailView.leftPadding, 0.dp, detailView.rightPadding, 0.dp),
                    Alignment.Start,
                    10.dp,
                    10.dp,
                    composableLambda(composer, 2041739713, true, PageDetailItemsContent(detailView, pageItems)),
                    composer,
                    224688,
                    0
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
