package util

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import model.ColorConfig

/** A style colour as Compose takes it: a brush, or a packed Color. */
object ComposeColors {
    fun toBrush(config: ColorConfig): Brush = SolidColor(androidx.compose.ui.graphics.Color(ViewUtils.colorToInt(config)))

    /**
     * Returns the packed Color's raw ULong bits as a Long, not an ARGB int.
     */
    fun toColor(config: ColorConfig): Long = androidx.compose.ui.graphics.Color(ViewUtils.colorToInt(config)).value.toLong()
}
