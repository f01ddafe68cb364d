/*
 * Drives MainActivity from a cold start under Robolectric and checks where the launch lands after
 * the splash: a rerun under the single connected store, the store picker, or the consent screen
 * followed by HomeActivity. Each test calls serve to edit and install settings.json, then start to
 * build the activity. It then polls with until, which checks shared preferences, the fragment in
 * R.id.container, requests the server received or the next started activity.
 */
package app.solterix.android

import android.content.Context
import android.os.Looper
import android.view.View
import app.bloglist.ConsentFragment
import app.bloglist.MultiSiteFragment
import app.bloglist.SplashFragment
import app.solterix.android.ui.activities.HomeActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The launch screen's routes after the splash: multi-site rerun, store picker, consent, home. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val server = TestCms.server
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /** Sample settings with the connected stores of these countries (none: multi-site off) and the consent form on or off. */
    private fun serve(vararg countries: String, consent: Boolean = false) {
        // The sample is read from the working directory on each call, so every test edits a fresh
        // copy and not the previous test's changes.
        val json = JsonParser.parseString(File("stubs/cms/data/settings.json").readText()).asJsonObject
        val addOns = json.getAsJsonObject("billing").getAsJsonObject("subscription_add_ons")
        val multi = addOns.getAsJsonObject("multisite_support_feature")
        val stores = multi.getAsJsonObject("data").getAsJsonArray("multisite_connected_stores")
        // Trims stores from the end until one is left per given country, so two countries keep the
        // first two stores and none leaves the array empty; it never adds stores, so the sample
        // must hold at least as many as are passed.
        while (stores.size() > countries.size) stores.remove(stores.size() - 1)
        countries.forEachIndexed { i, c -> stores[i].asJsonObject.addProperty("country_iso", c) }
        multi.addProperty("status", if (countries.isEmpty()) 0 else 1)
        addOns.getAsJsonObject("consent_form_feature").apply {
            addProperty("status", if (consent) 1 else 0)
            getAsJsonObject("data").addProperty("form_bool", if (consent) 1 else 0)
        }
        TestCms.reset().replaceFile("settings.json", json.toString())
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Each poll runs the main looper 100 ms forward before calling done, so the splash's delayed
     * posts can run between checks.
     */
    private fun until(done: () -> Boolean) = TestCms.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)
    private var home = false
    /**
     * nextStartedActivity pops the started intent, so a later poll would see null; the first true
     * is latched in home and stays true until a test resets it.
     */
    private fun homeStarted() = (home || shadowOf(app).nextStartedActivity?.component?.className == HomeActivity::class.java.name).also { home = it }

    @Test
    fun oneConnectedStoreRerunsTheSplashUnderThatStore() {
        serve("FR")
        val activity = start()
        until { prefs.getString("multiSite", "0") == "1" }
        // Even with its country set to FR, the single store is taken at launch, so its client id
        // is stored.
        assertEquals("store-us-client-7f3a", prefs.getString("client_id", ""))
        assertTrue(shown(activity) is SplashFragment)
        until { server.requestsTo("/api/master-token").any { it.header("Client-Id") == "store-us-client-7f3a" } }
    }

    @Test
    fun twoStoresWithoutACountryMatchShowThePicker() {
        serve("FR", "DE")
        val activity = start()
        until { shown(activity) is MultiSiteFragment }
        assertEquals(true, shown(activity)!!.arguments!!.getBoolean("fromStart"))
    }

    @Test
    fun consentIsAskedOnceThenHomeOpens() {
        serve(consent = true)
        val activity = start()
        until { shown(activity) is ConsentFragment }
        shown(activity)!!.requireView().findViewById<View>(R.id.btn_accept).performClick()
        until { homeStarted() }
        assertEquals("1", prefs.getString("consentData", "0"))
        home = false
        val again = start()
        until { homeStarted() }
        // With consent stored as 1 by the first run, the second launch goes home without the form.
        assertTrue(shown(again) !is ConsentFragment)
    }
}
