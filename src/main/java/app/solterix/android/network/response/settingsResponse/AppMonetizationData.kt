package app.solterix.android.network.response.settingsResponse

/**
 * One element of the AdsData array.
 */
class AppMonetizationData {
    /** "app_open", ... */
    var type: String? = null
    /** "active" or "inactive". */
    var adStatus: String? = null
    var androidAdUnitId: String? = null
    /** Order of the ad; a decimal integer (the JSON may hold it as a number). */
    var ad_position: String? = null
}
