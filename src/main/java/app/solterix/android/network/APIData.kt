package app.solterix.android.network

/** The settings cache under the name the category screen uses. */
typealias APIData = app.api.SettingsCache
