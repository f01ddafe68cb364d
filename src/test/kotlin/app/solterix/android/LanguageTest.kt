/*
 * Tests the language screen reached from settings. The rows list the languages with the current
 * one checked, and picking one opens a confirmation bottom sheet. Continue stores the choice and
 * restarts through EmptyActivity into MainActivity, which applies the locale, while closing the
 * sheet stores nothing. The @After resets the app locale, so a chosen language does not carry over
 * into other tests.
 */
package app.solterix.android

import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import app.bloglist.LanguageFragment
import app.bloglist.SettingsFragment
import app.solterix.android.Screens.home
import app.solterix.android.Screens.idle
import app.solterix.android.Screens.open
import app.solterix.android.Screens.prefs
import app.solterix.android.Screens.tap
import app.solterix.android.Screens.top
import app.solterix.android.ui.activities.EmptyActivity
import app.solterix.android.ui.activities.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @After
    fun noAppLanguage() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    /** The rows as "name" or "name*" when checked. */
    private fun rows(home: HomeActivity): List<String> {
        val list = top(home).requireView().findViewById<RecyclerView>(R.id.language_items_recycler)
        // Only the children the RecyclerView has currently laid out are read.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.txt_language_name).text.toString() +
                (if (it.findViewById<RadioButton>(R.id.rb_language).isChecked) "*" else "")
        }
    }

    private fun pick(home: HomeActivity, name: String): BottomSheetDialog {
        val list = top(home).requireView().findViewById<RecyclerView>(R.id.language_items_recycler)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txt_language_name).text == name }.performClick()
        idle()
        // The latest dialog is taken to be the sheet that the tap opened, and the cast fails if it
        // is a different kind of dialog.
        return ShadowDialog.getLatestDialog() as BottomSheetDialog
    }

    @Test
    fun pickingAndConfirmingALanguageRestartsTheAppInIt() {
        val home = home()
        val settings = open(home, SettingsFragment()).requireView()
        tap(settings, "Language")
        assertTrue(top(home) is LanguageFragment)
        assertEquals(listOf("Deutsch", "English*", "Français"), rows(home))
        val sheet = pick(home, "Français")
        assertTrue(sheet.isShowing)
        sheet.findViewById<TextView>(R.id.btn_continue)!!.performClick()
        // Three keys are stored: the shown name, the name in English and the locale tag.
        assertEquals(listOf("Français", "French", "fr"), listOf("languageName", "languageTitle", "langLocal").map { prefs.getString(it, "0") })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val restart = app.nextStartedActivity
        assertEquals(EmptyActivity::class.java.name, restart.component!!.className)
        // Setting up EmptyActivity is what starts MainActivity, so it has to run before the next
        // intent is read.
        Robolectric.buildActivity(EmptyActivity::class.java, restart).setup()
        val main = app.nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        // MainActivity has applied the stored "fr" tag as the application locale.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // A new HomeActivity reads the stored choice, so Français is now the checked row.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        open(again, LanguageFragment())
        assertEquals(listOf("Deutsch", "English", "Français*"), rows(again))
    }

    @Test
    fun closingTheSheetStoresNothing() {
        val home = home()
        open(home, LanguageFragment())
        val sheet = pick(home, "Deutsch")
        sheet.findViewById<android.view.View>(R.id.img_close)!!.performClick()
        idle()
        assertFalse(sheet.isShowing)
        // prefs returns the default "0" because nothing was written under languageName.
        assertEquals("0", prefs.getString("languageName", "0"))
        // No restart intent was queued, so the app was not restarted.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(listOf("Deutsch", "English*", "Français"), rows(home))
    }
}
