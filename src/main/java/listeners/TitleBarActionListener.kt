package listeners

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What the title bar tells a screen (the members LanguageFragment takes). */
interface TitleBarActionListener {
    fun onTitleBarAction(data: AMSTitleBar.LeftButton?)
    fun onTitleBarMenuClicked(data: AMSTitleBar.RightButton?)
    fun onSearchQueryChanged(query: String)
    fun onSearchOpened()
    fun onSearchClosed()
}
