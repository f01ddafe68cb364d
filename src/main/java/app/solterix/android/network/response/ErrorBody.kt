package app.solterix.android.network.response

/** The CMS's error JSON, e.g. {"message": "Unauthenticated. Invalid Master token."}. */
class ErrorBody {
    /**
     * Null when the error JSON has no message key.
     */
    var message: String? = null
}
