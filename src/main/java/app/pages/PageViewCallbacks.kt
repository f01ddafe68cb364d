/*
 * Callback contract for the host of page views. Its openPage and onRetry match the calls that
 * PageItemClickAction and PageRefreshCallback make on a detail view's listener. The remaining
 * methods pass images, filters, title bar actions, messages and errors to the host.
 */
package app.pages

import android.widget.ImageView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import ui.postlist.PostClickItem

interface PageViewCallbacks {
    fun showImages(
        images: List<String>,
        position: Int,
        value: ImageView)

    fun setTitleBarAction(action: AMSTitleBar.LeftButton?)

    fun openPage(url: String, title: String, withBack: Boolean)
    fun onItemSelected(item: PostClickItem)
    fun onRetry()

    fun showMessage(message: String)
    fun showFilter(pageConfig: PageConfig?)
    fun showError(error: String)
}
