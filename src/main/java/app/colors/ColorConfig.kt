package app.colors

/** One colour of a colour setting, as "#RRGGBB" or "#AARRGGBB". */
class ColorItem(var hex: String = "#000000")

/** A colour setting (the settings' `app_data`) as its colours; `colors` is the same list under the name some callers use. */
class ColorConfig(var items: List<ColorItem>? = null) {
    /**
     * Not a copy: each read returns the current items, so both names see one list.
     */
    val colors: List<ColorItem>? get() = items
}
