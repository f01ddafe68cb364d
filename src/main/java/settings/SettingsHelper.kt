package settings

import app.api.SettingsCache
import app.solterix.android.network.response.settingsResponse.SettingsResponse

/** Makes the stored settings the ones the screens read. */
object SettingsHelper {
    fun applySettings(settings: SettingsResponse?) {
        // Creates the cache on first use, then overwrites its settings, even with null.
        if (SettingsCache.instance == null) SettingsCache.instance = SettingsCache()
        SettingsCache.instance!!.settings = settings
    }
}
