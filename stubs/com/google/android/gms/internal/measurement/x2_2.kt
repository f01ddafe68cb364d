// Stand-in: the colour helper bundled (renamed) with the app: a settings colour string -> ColorConfig.
package com.google.android.gms.internal.measurement

import app.colors.ColorConfig
import app.colors.ColorItem

object x2_2 {
    @JvmStatic fun q(color: String?): ColorConfig? = color?.let { r(it) }
    @JvmStatic fun r(color: String): ColorConfig = ColorConfig(listOf(ColorItem(color)))
    @JvmStatic fun s(color: String?): ColorConfig? = q(color)
}
