package app.solterix.android

import android.content.Context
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
import androidx.fragment.app.Fragment
import app.api.AppConfig
import app.api.SettingsCache
import app.solterix.android.ui.activities.HomeActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** HomeScreens opened over home with the stand-in server's sample settings stored, as the splash leaves them. */
object HomeScreens {
    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun settings(edit: (JsonObject) -> Unit = {}): JsonObject =
        JsonParser.parseString(File("stubs/cms/data/settings.json").readText().replace("{{server}}", TestCms.server.rootUrl))
            .asJsonObject.also(edit)

    fun addOns(s: JsonObject): JsonObject = s.getAsJsonObject("billing").getAsJsonObject("subscription_add_ons")

    fun home(settings: JsonObject = settings()): HomeActivity {
        TestCms.reset()
        val token = TestCms.server.issueMasterToken()
        prefs.edit().putString("settingsData", settings.toString()).putString("masterToken", token).commit()
        AppConfig.masterToken = token
        SettingsCache.setInstance(SettingsCache())
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    fun open(home: HomeActivity, fragment: Fragment): Fragment {
        home.addFragment(fragment)
        idle(fragment.view)
        return fragment
    }

    fun top(home: HomeActivity): Fragment? = home.supportFragmentManager.findFragmentById(R.id.home_container)

    fun idle(view: View?) = repeat(3) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        view?.let { composeRoots(it) }?.forEach { it.measureAndLayoutForTest() }
    }

    private fun composeRoots(v: View): List<RootForTest> = when {
        v is RootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /** The merged semantics nodes of the Compose content under [view]. */
    fun nodes(view: View): List<SemanticsNode> = composeRoots(view).flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Every visible text: Compose texts and TextViews. */
    fun screenTexts(view: View): List<String> = nodes(view).flatMap { texts(it) } + viewTexts(view)

    private fun viewTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { viewTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the Compose row that shows [label]. */
    fun tap(view: View, label: String) {
        nodes(view).first { label in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(view)
    }
}
