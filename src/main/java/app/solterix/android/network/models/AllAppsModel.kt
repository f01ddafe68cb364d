package app.solterix.android.network.models

/** Request body of UserApi.fetchUserApps: the page wanted and an optional search text. */
class AllAppsModel {
    var page: Int? = null
    /**
     * Null when there is no search text. The page is set apart from it.
     */
    var search: String? = null
}
