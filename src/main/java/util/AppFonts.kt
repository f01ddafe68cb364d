package util

import androidx.compose.ui.text.font.FontFamily

/** The app's second text font. */
object AppFonts {
    /**
     * This is the same platform sans-serif as appFontFamily; no separate font file is used.
     */
    val secondaryFontFamily: FontFamily = FontFamily.SansSerif
}
