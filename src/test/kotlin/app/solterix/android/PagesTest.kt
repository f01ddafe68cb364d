package app.solterix.android

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.api.AppConfig
import app.api.SettingsCache
import app.bloglist.PageDetailFragment
import app.bloglist.PageListFragment
import app.pages.PageListRefreshAction
import app.solterix.android.ui.activities.HomeActivity
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Home with a stored token and the sample settings, online over Wi-Fi. */
fun startHome(settings: String = java.io.File("stubs/cms/data/settings.json").readText()): HomeActivity {
    val app = RuntimeEnvironment.getApplication()
    AppConfig.masterToken = TestCms.server.issueMasterToken()
    app.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
        .putString("settingsData", settings).putString("masterToken", AppConfig.masterToken).commit()
    SettingsCache.instance = null
    val cm = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
}

fun HomeActivity.open(f: Fragment, vararg args: Pair<String, Any?>): Fragment = f.also { it.arguments = bundleOf(*args); addFragment(it) }
fun HomeActivity.top(): Fragment = supportFragmentManager.fragments.last()

fun View.composeViews(): List<ComposeView> = when (this) {
    is ComposeView -> listOf(this); is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeViews() }; else -> emptyList()
}
fun Fragment.nodes(): List<SemanticsNode> = (view?.composeViews() ?: emptyList()).filter { it.childCount > 0 }.flatMap { cv ->
    (cv.getChildAt(0) as RootForTest).run { measureAndLayoutForTest(); all(semanticsOwner.unmergedRootSemanticsNode) } }
private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
fun Fragment.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
fun Fragment.images() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
fun Fragment.tap(match: (SemanticsNode) -> Boolean) {
    nodes().first { match(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
}
fun Fragment.tapText(text: String) = tap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
fun Fragment.tapRowOf(text: String) = tap { n -> all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    @Before fun setUp() { TestCms.reset() }

    @Test
    fun pagesListPublishedTopLevelInTitleOrderAndOpenChildrenThenDetail() {
        val home = startHome()
        val pages = home.open(PageListFragment(), "fromBottom" to true)
        TestCms.idleUntil { pages.texts().size >= 3 }
        assertEquals(listOf("About Us", "Contact", "Services"), pages.texts())
        pages.tapRowOf("Services")
        TestCms.idleUntil { home.top() !== pages && home.top().texts().isNotEmpty() }
        assertEquals(setOf("Web Design", "App Development"), home.top().texts().toSet())
        home.top().tapRowOf("Web Design")
        TestCms.idleUntil { home.top() is PageDetailFragment && "Web Design" in home.top().texts() }
        val html = shadowOf((home.top() as PageDetailFragment).requireView().let { v ->
            (v.findViewById<View>(R.id.page_detail_view) as com.appmysite.baselibrary.custompages.AMSPageDetailView).webView }).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Sites that load fast."))
    }

    @Test
    fun badLevelsAreLeftOutAndRefreshWithServerDownShowsNoInternet() {
        TestCms.server.replaceFile("pages.json", """[{"id":"1","title":"Kept","status":"publish","level":0},
            {"id":"2","title":"No level","status":"publish"},{"id":"3","title":"Negative","status":"publish","level":-1}]""")
        val home = startHome()
        val pages = home.open(PageListFragment(), "fromBottom" to true)
        TestCms.idleUntil { pages.texts().isNotEmpty() }
        assertEquals(listOf("Kept"), pages.texts())
        TestCms.server.failAll = 500
        val view = pages.requireView().findViewById<AMSPageListComposeView>(R.id.cust_all_pages_view)
        PageListRefreshAction(view, mutableStateOf(false)).invoke()   // what the pull-to-refresh gesture runs
        TestCms.idleUntil { "img_no_internet" in pages.images() }
    }
}
