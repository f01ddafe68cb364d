// The app's colour-setting parser, R8-merged into a class under this obfuscated name: q, s and r read a colour
// setting's app_data ("#RRGGBB" / "#AARRGGBB", several separated by commas) into a ColorConfig.
package com.google.android.gms.internal.measurement

import app.colors.ColorConfig
import app.colors.ColorItem

object x2_2 {
    fun q(appData: String?): ColorConfig? = s(appData)

    fun s(appData: String?): ColorConfig? {
        val items = appData?.split(",")?.map { it.trim() }?.filter { isColor(it) }?.map { ColorItem(it) }
        return if (items.isNullOrEmpty()) null else ColorConfig(items)
    }

    fun r(hex: String): ColorConfig = s(hex) ?: ColorConfig(emptyList())

    private fun isColor(s: String) = s.startsWith("#") && (s.length == 7 || s.length == 9) &&
        s.drop(1).all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }
}
