package app.solterix.android.network.response.settingsResponse

class BottomMenuItem {
    /** Place in the bottom bar, ascending. */
    var item_position: Int? = null
}
