/*
 * Robolectric tests of MainActivity's start-up against the test CMS server. Each test waits for
 * LaunchFragment, or for a dialog, in R.id.container, then checks what was stored in
 * CMS_SHARED_PREFERENCES or which endpoints were called. setUp serves the sample settings with the
 * multi-site add-on status at 0. Tests that need other settings replace settings.json on the
 * server before starting the activity.
 */
package app.solterix.android

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.bloglist.LaunchFragment
import app.bloglist.SplashFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val server = TestCms.server
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /** The sample settings with the multi-site feature off, so the launch screen stays. */
    private fun settings(edit: (com.google.gson.JsonObject) -> Unit = {}): String {
        // Reads the same data folder that TestCms serves, so each edit starts from the sample and
        // only the touched fields differ.
        val json = JsonParser.parseString(java.io.File("stubs/cms/data/settings.json").readText()).asJsonObject
        json.getAsJsonObject("billing").getAsJsonObject("subscription_add_ons")
            .getAsJsonObject("multisite_support_feature").addProperty("status", 0)
        // edit runs after the multi-site change, so a caller can override that field too.
        edit(json)
        return json.toString()
    }

    @Before
    fun setUp() {
        TestCms.reset().replaceFile("settings.json", settings())
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun launched(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) is LaunchFragment

    @Test
    fun firstStartStoresTokenAndSettingsAndOpensLaunch() {
        val activity = start()
        TestCms.idleUntil { launched(activity) }
        val token = prefs.getString("masterToken", "0")!!
        assertTrue(token in server.masterTokens)
        assertEquals("665f1c2ab7e4d90012a3c4d5", JsonParser.parseString(prefs.getString("settingsData", "0")).asJsonObject["_id"].asString)
        assertEquals("en", prefs.getString("defaultLang", "0"))
        assertEquals("English", prefs.getString("defLanguageName", "0"))
    }

    @Test
    fun cachedTokenTakesTheTimestampPathWithoutRefetchingSettings() {
        val first = start()
        TestCms.idleUntil { launched(first) }
        // Clearing the record here leaves only the second start's requests to count.
        server.requests.clear()
        // Runs in the same test as the first activity, so it finds the master token that the first
        // start stored.
        val second = start()
        TestCms.idleUntil { launched(second) }
        assertTrue(server.requestsTo("/api/get-latest-timestamp").isNotEmpty())
        // With a token cached, the second start must ask for the latest timestamp and must neither
        // refetch settings nor request a new token.
        assertEquals(0, server.requestsTo("/api/settings").size)
        assertEquals(0, server.requestsTo("/api/master-token").size)
    }

    @Test
    fun refusedTokenIsReplaced() {
        // commit writes synchronously, so the stale token is stored before the activity reads it.
        prefs.edit().putString("masterToken", "stale").commit()
        val activity = start()
        TestCms.idleUntil { launched(activity) }
        val token = prefs.getString("masterToken", "0")!!
        assertNotEquals("stale", token)
        assertTrue(token in server.masterTokens)
    }

    @Test
    fun brokenServerWithNothingCachedAsksToRetryAndStays() {
        server.failAll = 500
        val activity = start()
        // Waits for any dialog, then casts it; a dialog of another type fails at the cast, not in
        // the wait.
        TestCms.idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Please try again later!", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is SplashFragment)
    }

    @Test
    fun adPositionThatIsNotANumberLeavesTheStoredListUnsorted() {
        server.replaceFile("settings.json", settings { s ->
            s.getAsJsonArray("appMonetizationData")[0].asJsonObject.addProperty("ad_position", "top")
        })
        val activity = start()
        TestCms.idleUntil { launched(activity) }
        val stored = JsonParser.parseString(prefs.getString("app_monetization_data", "")).asJsonArray
        // The exact type order is asserted, so any reordering of the stored list fails the test.
        assertEquals(listOf("banner", "app_open", "app_open"), stored.map { it.asJsonObject["type"].asString })
    }

    @Test
    fun forcedUpdateCheckThatFailsStillLetsTheUserOn() {
        server.replaceFile("settings.json", settings { s ->
            s.getAsJsonObject("general1").addProperty("force_app_to_update_latest_version", 1)
        })
        val activity = start()
        // There is no assertion beyond reaching LaunchFragment; idleUntil throws if it does not
        // appear within its 15-second limit.
        TestCms.idleUntil { launched(activity) }
    }
}
