package app.solterix.android

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.api.AppConfig
import app.api.SettingsCache
import app.solterix.android.ui.activities.HomeActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/** Home over the stand-in server's sample settings and a stored master token, as the splash leaves it, online over
 *  Wi-Fi; the screens opened over it, read and tapped as a person would. */
object Screens {
    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /** The sample settings with their addresses on the stand-in server, changed by [edit]. */
    fun settings(edit: (JsonObject) -> Unit = {}): JsonObject =
        JsonParser.parseString(File("stubs/cms/data/settings.json").readText().replace("{{server}}", TestCms.server.rootUrl))
            .asJsonObject.also(edit)

    fun addOns(s: JsonObject): JsonObject = s.getAsJsonObject("billing").getAsJsonObject("subscription_add_ons")

    fun home(settings: JsonObject = settings()): HomeActivity {
        // Reset first, so the token is issued by a fresh server.
        val token = TestCms.reset().issueMasterToken()
        AppConfig.masterToken = token
        // commit() writes before the activity below reads these prefs. apply() could still be
        // pending then.
        prefs.edit().putString("settingsData", settings.toString()).putString("masterToken", token).commit()
        // Dropped so no settings object from an earlier test is reused.
        SettingsCache.instance = null
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The Wi-Fi transport is what makes the app see the device as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
    }

    fun open(home: HomeActivity, fragment: Fragment, vararg args: Pair<String, Any?>): Fragment {
        // bundleOf throws on a value type a Bundle cannot hold.
        fragment.arguments = bundleOf(*args)
        home.addFragment(fragment)
        idle(fragment.view)
        return fragment
    }

    /**
     * Throws when nothing is in the home container.
     */
    fun top(home: HomeActivity): Fragment = home.supportFragmentManager.findFragmentById(R.id.home_container)!!

    /** Runs the main looper and Compose's frames, and lays out the Compose content under [view]. */
    fun idle(view: View? = null) = repeat(3) {
        // Pushes pending state writes so Compose schedules the recomposition they cause.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        view?.let { views(it) }?.filterIsInstance<RootForTest>()?.forEach { it.measureAndLayoutForTest() }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup && v !is RootForTest) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /** The Compose semantics nodes under [v]: each on its own, or merged into what a person taps when [merged]. */
    fun nodes(v: View, merged: Boolean = false): List<SemanticsNode> = views(v).filterIsInstance<RootForTest>().flatMap {
        it.measureAndLayoutForTest()
        // Merged trees show what a person taps. Unmerged ones keep every text on its own node.
        all(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
    }

    fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The texts a person sees, in screen order: shown TextViews and Compose text. */
    fun texts(v: View?): List<String> = if (v == null) emptyList() else views(v).filter { it.isShown }.flatMap { view ->
        if (view is TextView) listOf(view.text.toString()) else if (view is RootForTest) nodes(view).flatMap { texts(it) } else emptyList()
    }

    /** The content descriptions of the Compose images under [v]. */
    fun images(v: View?): List<String> =
        if (v == null) emptyList() else nodes(v).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Taps the first Compose node under [v] that [match]es, through the nearest clickable node that holds it. */
    fun tap(v: View?, match: (SemanticsNode) -> Boolean) {
        // Throws NoSuchElementException when nothing matches, or when no node from the match
        // upward is clickable.
        generateSequence(nodes(v!!).first(match)) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(v)
    }

    fun tap(v: View?, text: String) = tap(v) { text in texts(it) }
}
