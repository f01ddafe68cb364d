/*
 * Forwards a click to callbacks.onBackClick and does nothing while callbacks is null.
 */
package app.ui.settings

class BackClickHandler(private val state: SettingsState) : () -> Unit {
    override fun invoke() { state.callbacks?.onBackClick() }
}
