package model

/** A colour as "#RRGGBB" or "#AARRGGBB". */
class ColorConfig(var color: String = "#000000")

/** Items and look of the bottom bar and of its "More" sheet (grid or list). */
class BottomBarStyle(
    var menuItems: List<MenuItem> = emptyList(),
    var isGridView: Boolean? = true,
    var columnCount: Int? = 2,
    var showIcon: Boolean = false,
    var showTitle: Boolean = true,
    var tileShape: Int = 0,
    var backgroundColor: ColorConfig? = null,
    var moreViewBackgroundColor: ColorConfig? = null,
    var selectedBackgroundColor: ColorConfig? = null,
    var borderColor: ColorConfig? = null,
    var textDefaultColor: ColorConfig? = null,
    var textSelectedColor: ColorConfig? = null,
    var iconDefaultColor: ColorConfig? = null,
    var iconSelectedColor: ColorConfig? = null,
    var iconTintColor: ColorConfig? = null,
    var iconSelectedTintColor: ColorConfig? = null
)
