package app.solterix.android.network.response

/** Answer of get-latest-timestamp, compared with the stored settings' _id and init_updated_at. */
class InitApiResponse {
    /**
     * The underscore names match the answer's keys. A missing key leaves null.
     */
    var _id: String? = null
    var init_updated_at: String? = null
}
