package app.solterix.android.network.response

/**
 * When the answer has no access_token key, the empty default stays, and callers get an empty
 * token.
 */
class MasterTokenResponse {
    /** Non-null because callers hand it straight to calls that take a String. */
    var access_token: String = ""
}
