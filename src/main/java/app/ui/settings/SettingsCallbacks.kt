/*
 * Events the settings screen reports to its host; the click handler classes reach them through
 * SettingsState.callbacks.
 */
package app.ui.settings

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface SettingsCallbacks {
    fun onBackClick()
    fun onTitleBarAction(action: AMSTitleBar.LeftButton)
    fun onProfileClick()
    fun onToggleChanged()

    fun onHelpClick()
    fun onLogoutClick()
    fun onRefresh()
}
