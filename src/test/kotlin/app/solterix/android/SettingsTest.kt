/*
 * Opens SettingsFragment in HomeActivity over settings edited per test and checks which rows show
 * and where each leads. It also checks that the terms screen loads its address online and shows
 * the timeout image offline. settingsScreen stores a site name before the fragment opens. The
 * second test changes the notification setting and stored language after the first screen is
 * built, so it opens a new SettingsFragment to see them.
 */
package app.solterix.android

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import app.bloglist.ChatFragment
import app.bloglist.LanguageFragment
import app.bloglist.MultiSiteFragment
import app.bloglist.SettingsFragment
import app.bloglist.TermsWebViewFragment
import app.solterix.android.Screens.addOns
import app.solterix.android.Screens.home
import app.solterix.android.Screens.idle
import app.solterix.android.Screens.open
import app.solterix.android.Screens.prefs
import app.solterix.android.Screens.settings
import app.solterix.android.Screens.tap
import app.solterix.android.Screens.texts
import app.solterix.android.Screens.top
import com.appmysite.baselibrary.webview.AMSSimpleWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun settingsScreen(s: com.google.gson.JsonObject = settings()) = home(s).let { h ->
        prefs.edit().putString("MergeAppName", "Solterix US").commit()
        h to open(h, SettingsFragment(), "fromBottom" to true).requireView()
    }

    @Test
    fun settingsFromHomeShowsItsRowsAndEachOpensItsScreen() {
        val (home, view) = settingsScreen()
        val shown = texts(view)
        for (t in listOf("Settings", "Site", "Solterix US", "Language", "English", "Push notifications", "Terms & Conditions"))
            assertTrue("$t in $shown", t in shown)
        assertFalse("Chat with us" in shown)
        val opened = mapOf("Site" to MultiSiteFragment::class, "Language" to LanguageFragment::class,
            "Terms & Conditions" to TermsWebViewFragment::class)
        for ((row, screen) in opened) {
            tap(view, row)
            assertEquals(screen, top(home)::class)
            // Each opened screen is removed before the next tap, so top(home) is the screen that
            // row just opened.
            home.removeFragment(top(home)); idle(view)
        }
    }

    @Test
    fun rowsFollowTheSettingsAndPreferences() {
        val s = settings { s ->
            addOns(s).getAsJsonObject("multisite_support_feature").getAsJsonObject("data")
                .getAsJsonArray("multisite_connected_stores").remove(1)
            // The module status, the settings-link flag and the first module's status are all set
            // to 1, and the Chat row shows.
            addOns(s).getAsJsonObject("customer_support_modules").apply {
                addProperty("status", 1); getAsJsonObject("chatSetting").addProperty("showChatLinkInSettings", 1)
                getAsJsonArray("data")[0].asJsonObject.addProperty("module_status", 1)
            }
        }
        val nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Notifications are turned off before the screen is built, and the Push notifications row
        // is expected to be absent.
        shadowOf(nm).setNotificationsEnabled(false)
        val (home, view) = settingsScreen(s)
        prefs.edit().putString("languageName", "Deutsch").putString("languageTitle", "German").commit()
        var shown = texts(view)
        assertFalse("one store: no site row", "Site" in shown)
        assertFalse("Push notifications" in shown)
        tap(view, "Chat with us")
        assertTrue(top(home) is ChatFragment)
        assertTrue("Chat with us" in texts(top(home).requireView()))
        // back on settings, notifications now on and a language stored: both re-read
        shadowOf(nm).setNotificationsEnabled(true)
        home.removeFragment(top(home)); idle(view)
        val settings = SettingsFragment()
        open(home, settings)
        shown = texts(settings.requireView())
        // The new fragment shows both changes: the notifications row and languageTitle's value,
        // German.
        assertTrue("$shown", "Push notifications" in shown && "German" in shown)
    }

    @Test
    fun termsLoadTheAddressOnlineAndShowTheTimeoutImageOffline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val home = home()   // online over Wi-Fi
        val online = open(home, TermsWebViewFragment(), "url" to "example.test/terms")
        val web = online.requireView().findViewById<AMSSimpleWebView>(R.id.simple_webview)
        assertEquals("http://example.test/terms", shadowOf(web.webView).lastLoadedUrl)
        assertEquals(View.GONE, online.requireView().findViewById<View>(R.id.img_timeout).visibility)
        // Clearing the active network's capabilities makes the device read as offline for the
        // fragment opened next.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        val offline = open(home, TermsWebViewFragment(), "url" to "http://example.test/t")
        assertEquals(View.VISIBLE, offline.requireView().findViewById<View>(R.id.img_timeout).visibility)
        // Offline, the web view loads nothing and the timeout image shows instead.
        assertEquals(null, shadowOf(offline.requireView().findViewById<AMSSimpleWebView>(R.id.simple_webview).webView).lastLoadedUrl)
    }
}
