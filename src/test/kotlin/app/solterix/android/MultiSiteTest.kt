/*
 * Checks the store picker, MultiSiteFragment, at launch when no connected store matches the
 * device's country, and opened inside HomeActivity from settings or from the bottom menu. The
 * launch test picks a store and expects its credentials in shared preferences. It then reruns
 * MainActivity from the intent that the pick started and follows it to HomeActivity. Last, it
 * compares the credentials the server saw on the master-token call. AppConfig's client id and
 * secret are emptied after each test so a chosen store cannot carry into the next.
 */
package app.solterix.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.bloglist.MultiSiteFragment
import app.bloglist.SettingsFragment
import app.solterix.android.Screens.addOns
import app.solterix.android.Screens.home
import app.solterix.android.Screens.open
import app.solterix.android.Screens.prefs
import app.solterix.android.Screens.settings
import app.solterix.android.Screens.tap
import app.solterix.android.Screens.top
import app.solterix.android.ui.activities.HomeActivity
import com.appmysite.baselibrary.mergeapp.AMSMergeAppView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import app.api.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MultiSiteTest {
    private val server = TestCms.server
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @After
    fun noStore() {
        AppConfig.clientId = ""
        AppConfig.clientSecret = ""
    }

    /** Waits for an activity of [cls] to be started and gives its intent. */
    private fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        TestCms.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The sequence drains started intents until one for cls turns up or none are left, so
            // intents for other classes are lost; found keeps the first hit so later polls skip
            // the search.
            found = found ?: generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    private fun rows(v: View) = v.findViewById<AMSMergeAppView>(R.id.ams_merge_app).let { m ->
        (0 until m.childCount).map { m.getChildAt(it) as TextView }
    }

    @Test
    fun pickerAtStartListsBothStoresAndTheSecondRestartsIntoItsSplash() {
        // no store for this device's country, so the start shows the picker
        TestCms.reset().replaceFile("settings.json", settings { s ->
            addOns(s).getAsJsonObject("multisite_support_feature").getAsJsonObject("data")
                .getAsJsonArray("multisite_connected_stores")[0].asJsonObject.addProperty("country_iso", "GB")
        }.toString())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestCms.idleUntil { main.supportFragmentManager.findFragmentById(R.id.container) is MultiSiteFragment }
        val view = main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.heading).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.title_bar).visibility)
        // At launch the picker stands alone: its heading shows, and both its title bar and
        // MainActivity's images group are hidden.
        assertEquals(View.GONE, main.imagesGroup.visibility)
        val rows = rows(view)
        assertEquals(listOf("Solterix US", "Solterix India"), rows.map { it.text.toString() })
        // The first row's description is the flag image for GB, the country just set, and the
        // second row's is that store's app icon, both under the server's root URL.
        assertEquals(listOf("${server.rootUrl}/media/flags/gb.png", "${server.rootUrl}/media/1187/4022/app-icon/icon-in.png"),
            rows.map { it.contentDescription.toString() })

        rows[1].performClick()
        // masterToken reads "0", which is also the default passed to getString here, so the old
        // token is either set to 0 or removed once a store is picked.
        assertEquals(listOf("store-in-client-2c9d", "store-in-secret-45e8", "1", "https://in.solterix.example", "0"),
            listOf("client_id", "client_secret", "multiSite", "MergeAppName", "masterToken").map { prefs.getString(it, "0") })
        // Clearing first leaves only the rerun's token call, which single() then requires.
        server.masterTokens.clear()
        Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
        started(HomeActivity::class.java)
        val tokenCall = server.masterTokens.values.single()
        assertEquals("store-in-client-2c9d", tokenCall["client-id"])
        assertEquals("store-in-secret-45e8", tokenCall["client-secret"])
        // masterTokens is keyed by the issued token, so the stored token must be the one the rerun
        // received.
        assertEquals(prefs.getString("masterToken", "0"), server.masterTokens.keys.single())
    }

    @Test
    fun fromSettingsThePickerHasABackButtonAndFromHomeTheMenu() {
        val home = home()
        tap(open(home, SettingsFragment()).requireView(), "Site")
        val picker = top(home) as MultiSiteFragment
        val bar = picker.requireView().findViewById<AMSTitleBar>(R.id.title_bar)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(View.GONE, picker.requireView().findViewById<View>(R.id.heading).visibility)
        assertTrue(bar.leftButton.visibility == View.VISIBLE && bar.leftButton.text == "Back")
        assertEquals(2, rows(picker.requireView()).size)
        val fromHome = open(home, MultiSiteFragment(), "fromBottom" to true)
        assertEquals("Menu", fromHome.requireView().findViewById<AMSTitleBar>(R.id.title_bar).leftButton.text)
    }
}
