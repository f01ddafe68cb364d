package app.solterix.android.network.response.settingsResponse

/** General app settings. */
class General {
    /** 1 makes the splash check for an app update before going on. */
    var force_app_to_update_latest_version: Int? = null
    /** Locale such as "en_US"; the part before "_" is the language code. */
    var default_language: String? = null
    /**
     * Null when the settings give no terms page.
     */
    var website_terms_conditions_page_url: String? = null
}
