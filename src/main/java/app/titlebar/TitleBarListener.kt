package app.titlebar

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What the title bar tells the category and search screens (AMSTitleBar calls each). */
interface TitleBarListener {
    /**
     * Every method has an empty default, so a screen overrides only what it handles.
     */
    fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButton?) {}
    fun onTitleBarButtonClick(rightButton: AMSTitleBar.RightButton?) {}
    fun onTitleClick() {}
    fun onSearchTextChanged(text: String?) {}
    fun onSearchCleared() {}
    fun onRefresh() {}
}
