package util

import android.content.res.Resources
import model.ColorConfig

object ViewUtils {
    /** The status bar's height in pixels, 0 where the system has none. */
    val statusBarHeight: Float
        get() {
            val res = Resources.getSystem()
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the platform lacks the resource.
            return if (id > 0) res.getDimension(id) else 0f
        }

    /**
     * parseColor throws IllegalArgumentException on a malformed string.
     */
    fun colorToInt(config: ColorConfig): Int = android.graphics.Color.parseColor(config.color)
}
