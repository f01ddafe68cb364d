package r1

import app.api.AppConfig

/**
 * Applies the environment: the CMS address is the setting `cms.baseUrl` (a system property), by default
 * a server on this machine.
 */
object c_2 {
    fun p(environment: String) {
        AppConfig.baseUrl = System.getProperty("cms.baseUrl." + environment)
            ?: System.getProperty("cms.baseUrl", "http://127.0.0.1:8080/api/")
    }
}
