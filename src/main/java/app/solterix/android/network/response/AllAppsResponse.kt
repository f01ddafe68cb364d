package app.solterix.android.network.response

/** One page of the signed-in user's apps. */
class AllAppsResponse {
    /**
     * Names match the JSON keys, which is why some use underscores.
     */
    var data: List<UserApp>? = null
    var current_page: Int? = null
    var last_page: Int? = null
    var total: Int? = null
}

class UserApp {
    var id: String? = null
    var app_name: String? = null
}
