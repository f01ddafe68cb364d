package app.solterix.android.network.response.settingsResponse

/**
 * One bottom-bar entry. The snake_case names match the JSON keys.
 */
class BottomMenuItem {
    /** Place in the bottom bar, ascending. */
    var item_position: Int? = null
    var item_name: String? = null
    /** Which screen the item opens: "home", "posts", "pages", "categories", "tags", "settings", "multisite", "more". */
    var item_type: String? = null
    var item_ids: List<String>? = null
}

/** Look of the bottom bar's "More" sheet. */
class BottomMenuSettings {
    /** "layout-1" a grid, "layout-2" a list. */
    var layout: String? = null
    var columnCount: Int? = null
    /**
     * Each colour is a ColorObject whose app_data holds the colour value.
     */
    var backgroundColorObject: ColorObject? = null
    var textColorObject: ColorObject? = null
    var selectedTextColorObject: ColorObject? = null
    var tileBackColorObject: ColorObject? = null
    var selectedTileBackColorObject: ColorObject? = null
}
