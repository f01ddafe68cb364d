package app.solterix.android.network.response.settingsResponse

/** Look of the categories screen. */
class CategorySettings {
    /** "layout-1" ... "layout-5". */
    var layout: String? = null
    /**
     * Flags arrive as numbers, not Booleans, and are null when the key is absent.
     */
    var showSearchInHeader: Int? = null
    var showCategoryImage: Int? = null
    var imageRatio: String? = null
    var imageShape: String? = null
    var columnCount: Int? = null
    var backgroundColorObject: ColorObject? = null
    var textColorObject: ColorObject? = null
    var imageOverlayColorObject: ColorObject? = null
    var tileBackColorObject: ColorObject? = null
}

/** Look of the tags screen. */
class TagsSettings {
    /** "layout-1" or "layout-2". */
    var layout: String? = null
    /**
     * A number, as in the settings JSON, and null when the key is absent.
     */
    var showSearchInHeader: Int? = null
    var backgroundColorObject: ColorObject? = null
    var textColorObject: ColorObject? = null
    var textBgColorObject: ColorObject? = null
}

/** A colour setting; app_data holds the colour as the app parses it (e.g. "#FFFFFF"). */
class ColorObject {
    /**
     * Null when the settings give no colour for this slot.
     */
    var app_data: String? = null
}
