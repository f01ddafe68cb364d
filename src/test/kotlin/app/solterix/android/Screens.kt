package app.solterix.android

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.api.AppConfig
import app.api.SettingsCache
import app.solterix.android.ui.activities.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts home with the sample settings and a stored master token, for opening one screen in it. */
object Screens {
    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun home(settings: String = java.io.File("stubs/cms/data/settings.json").readText()): HomeActivity {
        val server = TestCms.reset()
        SettingsCache.instance = null
        val token = server.issueMasterToken()
        AppConfig.masterToken = token
        prefs.edit().putString("settingsData", settings).putString("masterToken", token).commit()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    fun open(home: HomeActivity, fragment: Fragment, vararg args: Pair<String, Any>): Fragment {
        fragment.arguments = androidx.core.os.bundleOf(*args)
        home.addFragment(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    fun top(home: HomeActivity): Fragment? = home.supportFragmentManager.findFragmentById(R.id.home_container)

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun composeNodes(v: View): List<SemanticsNode> {
        if (v !is ComposeView || v.childCount == 0) return emptyList()
        val root = v.getChildAt(0) as RootForTest
        root.measureAndLayoutForTest()
        return nodes(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup && v !is ComposeView) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The texts a person sees, in screen order: shown TextViews and Compose text. */
    fun texts(v: View?): List<String> = if (v == null) emptyList() else views(v).filter { it.isShown }.flatMap { view ->
        if (view is TextView) listOf(view.text.toString())
        else composeNodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** The images (Compose nodes with a content description) under [v]. */
    fun images(v: View): Int = views(v).flatMap { composeNodes(it) }.count { it.config.getOrNull(SemanticsProperties.ContentDescription) != null }

    /** Taps the Compose node showing [text] under [v]. */
    fun tap(v: View?, text: String) {
        val node = views(v!!).flatMap { composeNodes(it) }.first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitFor(done: () -> Boolean) = TestCms.idleUntil(done)
}
