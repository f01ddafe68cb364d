package app.titlebar

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What a screen hears from its title bar (minimal form, the members CategoryFragment overrides). */
interface TitleBarListener {
    fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButton?) {}
    fun onTitleBarButtonClick(leftButton: AMSTitleBar.RightButton?) {}
    fun onSearchTextChanged(text: String?) {}
    fun onRefresh() {}
    fun onTitleClick() {}
}
