package app.solterix.android.base

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/** The activities' base: applies the app language ("0" or empty means none chosen). */
open class BaseActivity : AppCompatActivity() {

    fun applyLanguage(code: String) {
        // An empty code or "0" returns early and leaves the current locales as they are, rather
        // than clearing them.
        if (code.isEmpty() || code == "0") return
        // Takes language tags such as "en" or "en-US".
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
    }

    fun setAppLanguage(code: String) = applyLanguage(code)
}
