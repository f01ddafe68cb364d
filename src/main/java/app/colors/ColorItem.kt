package app.colors

/** One colour, as the settings give it ("#RRGGBB"). */
data class ColorItem(val color: String = "#000000")
