package listeners

import app.solterix.android.network.response.AllAppsResponse

/** What the user-apps pager tells its screen. */
interface AdminListener {
    /** Called with each loaded page of the user's apps. */
    fun onAppsLoaded(response: AllAppsResponse)
}
