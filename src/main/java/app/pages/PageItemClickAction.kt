/*
 * Opens the page a tapped SortNode points to. It passes name as url and description as title to
 * the listener's openPage, with withBack false.
 */
package app.pages

import app.sortdialog.SortNode
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import kotlin.jvm.internal.Lambda

class PageItemClickAction(
    val detailView: AMSPageDetailView,
    val pageItem: SortNode
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // The !! checks run only when a listener is set, and then throw if name or description is
        // null.
        detailView.listener?.openPage(pageItem.name!!, pageItem.description!!, false)
        return Unit
    }
}
