/*
 * Forwards a click to callbacks.onLogoutClick and does nothing while callbacks is null.
 */
package app.ui.settings

class LogoutClickHandler(private val state: SettingsState) : () -> Unit {
    override fun invoke() { state.callbacks?.onLogoutClick() }
}
