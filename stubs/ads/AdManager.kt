// Stand-in for the ad service (ads.AdManager): shows no ad. No overlay ad is ever needed, and a banner request leaves
// the slots empty.
package ads

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout

class AdManager(val activity: Activity) {
    fun isOverlayAdNeeded(): Boolean = false

    fun loadBannerDfpForList(context: Context, adUnitId: String, adPosition: String, topView: LinearLayout, bottomView: LinearLayout) {}
}
