package app.api

import android.widget.Toast
import androidx.fragment.app.Fragment

/** The app's run-time configuration. */
object AppConfig {
    const val DEFAULT_LANGUAGE = "English"

    /** "live", "dev", "stage" or "test"; a launch event may set another. */
    @JvmField var environment = "live"

    /** The CMS address: the setting cms.baseUrl for the environment (see r1.c_2). */
    @JvmField var baseUrl = ""
    @JvmField var masterToken = ""
    @JvmField var clientId = ""
    @JvmField var clientSecret = ""
    /**
     * Null, unlike the empty-string fields, until something sets it.
     */
    @JvmField var deviceId: String? = null
    @JvmField var amsConfigured = false
    @JvmField var authKey = ""
    @JvmField var authSecret = ""
    @JvmField var authToken = ""
    @JvmField var languageName = ""
    @JvmField var sessionConfig = "splash"

    /**
     * requireContext throws when the fragment is not attached, so call this only while it is.
     */
    fun showToast(fragment: Fragment, message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
