package listeners

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What the title bar tells the language screen (AMSTitleBar calls each). */
interface TitleBarActionListener {
    /**
     * Every method has an empty default, so a screen overrides only the events it handles.
     */
    fun onTitleBarAction(data: AMSTitleBar.LeftButton?) {}
    fun onTitleBarMenuClicked(data: AMSTitleBar.RightButton?) {}
    fun onSearchQueryChanged(query: String) {}
    fun onSearchOpened() {}
    fun onSearchClosed() {}
}
