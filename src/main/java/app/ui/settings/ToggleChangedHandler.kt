/*
 * Forwards toggle changes to onToggleChanged, dropping the new on/off value.
 */
package app.ui.settings

class ToggleChangedHandler(private val state: SettingsState) : (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) { state.callbacks?.onToggleChanged() }
}
