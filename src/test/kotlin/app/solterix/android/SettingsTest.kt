package app.solterix.android

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.core.os.bundleOf
import app.bloglist.ChatFragment
import app.bloglist.LanguageFragment
import app.bloglist.MultiSiteFragment
import app.bloglist.SettingsFragment
import app.bloglist.TermsWebViewFragment
import app.solterix.android.HomeScreens.addOns
import app.solterix.android.HomeScreens.home
import app.solterix.android.HomeScreens.open
import app.solterix.android.HomeScreens.screenTexts
import app.solterix.android.HomeScreens.settings
import app.solterix.android.HomeScreens.tap
import app.solterix.android.HomeScreens.top
import com.appmysite.baselibrary.webview.AMSSimpleWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun settingsScreen(s: com.google.gson.JsonObject = settings()) = home(s).let { h ->
        HomeScreens.prefs.edit().putString("MergeAppName", "Solterix US").commit()
        h to open(h, SettingsFragment().apply { arguments = bundleOf("fromBottom" to true) }).requireView()
    }

    @Test
    fun settingsFromHomeShowsItsRowsAndEachOpensItsScreen() {
        val (home, view) = settingsScreen()
        val texts = screenTexts(view)
        for (t in listOf("Settings", "Site", "Solterix US", "Language", "English", "Push notifications", "Terms & Conditions"))
            assertTrue("$t in $texts", t in texts)
        assertFalse("Chat with us" in texts)
        val opened = mapOf("Site" to MultiSiteFragment::class, "Language" to LanguageFragment::class,
            "Terms & Conditions" to TermsWebViewFragment::class)
        for ((row, screen) in opened) {
            tap(view, row)
            assertEquals(screen, top(home)!!::class)
            home.removeFragment(top(home)!!); HomeScreens.idle(view)
        }
    }

    @Test
    fun rowsFollowTheSettingsAndPreferences() {
        val s = settings { s ->
            addOns(s).getAsJsonObject("multisite_support_feature").getAsJsonObject("data")
                .getAsJsonArray("multisite_connected_stores").remove(1)
            addOns(s).getAsJsonObject("customer_support_modules").apply {
                addProperty("status", 1); getAsJsonObject("chatSetting").addProperty("showChatLinkInSettings", 1)
                getAsJsonArray("data")[0].asJsonObject.addProperty("module_status", 1)
            }
        }
        val nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        shadowOf(nm).setNotificationsEnabled(false)
        val (home, view) = settingsScreen(s)
        HomeScreens.prefs.edit().putString("languageName", "Deutsch").putString("languageTitle", "German").commit()
        var texts = screenTexts(view)
        assertFalse("one store: no site row", "Site" in texts)
        assertFalse("Push notifications" in texts)
        tap(view, "Chat with us")
        assertTrue(top(home) is ChatFragment)
        assertTrue("Chat with us" in screenTexts(top(home)!!.requireView()))
        // back on settings, notifications now on and a language stored: both re-read
        shadowOf(nm).setNotificationsEnabled(true)
        home.removeFragment(top(home)!!); HomeScreens.idle(view)
        val settings = SettingsFragment()
        open(home, settings)
        texts = screenTexts(settings.requireView())
        assertTrue("$texts", "Push notifications" in texts && "German" in texts)
    }

    @Test
    fun termsLoadTheAddressOnlineAndShowTheTimeoutImageOffline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val home = home()
        val online = open(home, TermsWebViewFragment().apply { arguments = bundleOf("url" to "example.test/terms") })
        val web = online.requireView().findViewById<AMSSimpleWebView>(R.id.simple_webview)
        assertEquals("http://example.test/terms", shadowOf(web.webView).lastLoadedUrl)
        assertEquals(View.GONE, online.requireView().findViewById<View>(R.id.img_timeout).visibility)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        val offline = open(home, TermsWebViewFragment().apply { arguments = bundleOf("url" to "http://example.test/t") })
        assertEquals(View.VISIBLE, offline.requireView().findViewById<View>(R.id.img_timeout).visibility)
        assertEquals(null, shadowOf(offline.requireView().findViewById<AMSSimpleWebView>(R.id.simple_webview).webView).lastLoadedUrl)
    }
}
