package appbase

import android.app.Application
import app.api.SettingsCache

/** Application start: the shared settings cache exists before any screen reads it. */
object ApplicationInitializer {
    fun install(application: Application) {
        // Keeps any instance made earlier; only fills the gap.
        if (SettingsCache.instance == null) SettingsCache.instance = SettingsCache()
    }
}
