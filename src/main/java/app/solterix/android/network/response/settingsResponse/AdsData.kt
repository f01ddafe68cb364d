package app.solterix.android.network.response.settingsResponse

/** The app's ad placements, parsed from a JSON array. */
class AdsData : ArrayList<AppMonetizationData>()
