/*
 * Holds the display settings for a category screen as one mutable data class where every field has
 * a default, so callers set only what differs.
 */
package app.category.ui

import app.colors.ColorConfig
import app.colors.ColorItem

/**
 * CategoryLayoutContent draws a list for uiType 0, a grid for 1, and nothing for any other value.
 */
public data class AMSCategoryValue(
    public var uiType: Int = 0,
    public var isInverted: Boolean = false,
    public var hasBackground: Boolean = false,
    public var isTextInSide: Boolean = false,
    public var imageRatio: String? = null,
    public var imageShape: String? = null,
    public var colCount: Int? = 0,
    public var uiLayout: Int? = 0,
    public var backgroundColor: ColorConfig? = null,
    public var imageOverlayColor: ColorConfig? = null,
    public var tileBackColor: ColorConfig? = null,
    public var textColor: ColorItem? = null,
    public var showImage: Boolean = true,
)

/** The same settings under the name the screens use. */
typealias CategoryValue = AMSCategoryValue
