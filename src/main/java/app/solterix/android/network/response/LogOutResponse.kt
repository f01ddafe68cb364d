/*
 * Holds one optional message string; it stays null when absent.
 */
package app.solterix.android.network.response

class LogOutResponse {
    var message: String? = null
}
