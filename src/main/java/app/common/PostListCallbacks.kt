package app.common

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What the title bar tells the tags screen (AMSTitleBar calls each). */
interface PostListCallbacks {
    /**
     * Every method has an empty default, so an implementer overrides only the events it needs.
     */
    fun onLeftButtonClick(button: AMSTitleBar.LeftButton?) {}
    fun onRightButtonClick(button: AMSTitleBar.RightButton?) {}
    fun onSearchQuery(query: String?) {}
    fun onSearchClosed() {}
}
