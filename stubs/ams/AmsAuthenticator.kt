package ams

import android.content.Context

/**
 * Stand-in for the maker's sign-in service (AmsAuthenticator), which can't be had here: it keeps the
 * configured client and signs nobody in.
 */
object AmsAuthenticator {
    var clientId: String? = null
    var clientSecret: String? = null

    @JvmStatic
    fun configure(context: Context, clientId: String, clientSecret: String) {
        this.clientId = clientId
        this.clientSecret = clientSecret
    }

    @JvmStatic
    fun authenticate(context: Context, key: String?, secret: String?): Boolean = false
}
