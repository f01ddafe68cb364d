package app.colors

/** A colour setting: its colour items (one for a plain colour). */
class ColorConfig(val items: List<ColorItem>) {
    val colors: List<ColorItem> get() = items
}
