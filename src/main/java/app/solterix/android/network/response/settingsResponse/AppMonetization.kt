package app.solterix.android.network.response.settingsResponse

/** The settings' banner-ad placements per platform (`app_monetization`). */
class AppMonetization {
    /**
     * Only the Android placements are modelled here; keys for other platforms are not kept.
     */
    var android: PlatformAds? = null
}

/** Banner ads of the page lists: on when pageListsToggle is non-zero; the first entry of pageListsAds is used. */
class PlatformAds {
    var pageListsToggle: Int? = null
    var pageListsAds: List<ListAd>? = null
}

class ListAd {
    var ad_unit_id: String? = null
    var ad_position: String? = null
}
