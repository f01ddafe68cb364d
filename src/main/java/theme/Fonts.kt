package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's font family (no font files ship: the platform's sans-serif). */
val appFontFamily: FontFamily = FontFamily.SansSerif
