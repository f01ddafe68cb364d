/*
 * Declares the title bar events; an implementer must define all but onTitleClick and
 * onSearchCleared, which default to doing nothing.
 */
package callbacks

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What the title bar tells a screen. */
interface PostListCallbacks {
    fun onSearchOpened()
    fun onSearchClosed()
    fun onSearchQueryChanged(query: String)
    fun onTitleBarMenuClicked(c: AMSTitleBar.RightButton)
    fun onTitleBarAction(action: AMSTitleBar.LeftButton)
    fun onTitleClick() {}
    fun onSearchCleared() {}
}
