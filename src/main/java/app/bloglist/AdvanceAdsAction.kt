/*
 * Moves the splash screen's app-open ad sequence one step forward. When invoked, it shows the ad
 * after index through the fragment, or opens the launch screen once the last entry is reached.
 */
package app.bloglist

import app.solterix.android.network.response.settingsResponse.AppMonetizationData
import app.solterix.android.network.response.settingsResponse.SettingsResponse

class AdvanceAdsAction : () -> Unit {

    private val index: Int
    private val response: SettingsResponse
    private val fragment: SplashFragment
    private val ads: List<AppMonetizationData>

    constructor(index: Int, response: SettingsResponse, fragment: SplashFragment, ads: List<AppMonetizationData>) {
        this.index = index
        this.response = response
        this.fragment = fragment
        this.ads = ads
    }

    override fun invoke() {
        // With 3 ads, index 0 or 1 moves on to 1 or 2, and index 2 ends the sequence.
        if (index == ads.size - 1) {
            fragment.openLaunchFragment()
        } else {
            fragment.showAdForIndex(index + 1, ads, response)
        }
    }
}
