/*
 * Draws one clickable label for each SortNode in items, in list order. Each label reads "#"
 * followed by the node's description, so "news" shows "#news" and a null description shows
 * "#null". The look comes from the fixed RGB greys (235, 235, 235) and (111, 111, 111) and the
 * detail view's tagTextStyle. An empty items list draws nothing.
 */
package app.pages

import app.sortdialog.SortNode
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import kotlin.jvm.internal.Lambda
import l0.w4_2
import r0.*
import d1.*

class PageItemsListContent(
    val detailView: AMSPageDetailView,
    val items: ArrayList<SortNode>
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(obj: Any, obj2: Any): Any {
                   val composer = obj as r0.j_2
        if (((obj2 as Number).toInt() and 11) == 2 && composer.q()) {
            composer.v()
        } else {
            items.forEach { pageItem ->
                w4_2.b(
                    "#${pageItem.description}",
                    androidx.compose.foundation.e_2.c(
                        androidx.compose.foundation.layout.e_2.e(
                            androidx.compose.foundation.c_2.b(d1.f_2.a_2.b, j1.x_2.e(235, 235, 235), h0.f_2.a(20)),
                            15.0f,
                            5.0f
                        ),
                        PageItemClickAction(detailView, pageItem)
                    ),
                    j1.x_2.e(111, 111, 111),
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    detailView.tagTextStyle,
                    composer, 384, 3120, 55288
                )
            }
        }
        return Unit
    }
}

/** The same piece under the name PageDetailContent uses. */
typealias PageDetailItemsContent = PageItemsListContent
