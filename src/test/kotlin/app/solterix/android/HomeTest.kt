package app.solterix.android

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.graphics.toArgb
import app.api.SettingsCache
import app.bloglist.MultiSiteFragment
import app.bottombar.MoreBottomSheetFragment
import app.solterix.android.ui.activities.HomeActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Home started directly over stored settings (the splash is SplashTest's and LaunchTest's). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        const val MENU = """[{"item_position":7,"item_name":"Site picker","item_type":"multisite"},
            {"item_position":1,"item_name":"Pages","item_type":"pages"},{"item_position":2,"item_name":"Sites","item_type":"multisite"},
            {"item_position":3,"item_name":"Tags","item_type":"tags"},{"item_position":4,"item_name":"Settings","item_type":"settings"},
            {"item_position":5,"item_name":"Categories","item_type":"categories"},{"item_position":6,"item_name":"Posts","item_type":"posts"}]"""

        fun settings(menu: String? = null, layout: String = "layout-1"): String {
            val json = JsonParser.parseString(File("stubs/cms/data/settings.json").readText()).asJsonObject
            if (menu != null) json.add("bottom_menu", JsonParser.parseString(menu))
            json.getAsJsonObject("bottomMenuSettings").addProperty("layout", layout)
            return json.toString()
        }

        fun home(settings: String): HomeActivity {
            TestCms.reset()
            RuntimeEnvironment.getApplication().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .edit().putString("settingsData", settings).commit()
            SettingsCache.instance = SettingsCache()
            return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }

    private fun bar(home: HomeActivity) = home.findViewById<ViewGroup>(R.id.bottom_bar)
    private fun titles(home: HomeActivity) = bar(home).let { b -> (0 until b.childCount).map { (b.getChildAt(it) as TextView).text.toString() } }
    private fun tap(home: HomeActivity, title: String) { (0 until bar(home).childCount).map { bar(home).getChildAt(it) as TextView }.single { it.text == title }.performClick(); idle() }
    private fun shown(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.home_container)

    /** The sheet's tiles or rows: title, clickable node (merged tree). */
    private fun sheetItems(home: HomeActivity): Map<String, SemanticsNode> {
        val sheet = home.supportFragmentManager.findFragmentByTag("more") as MoreBottomSheetFragment
        val root = sheet.composeView!!.getChildAt(0) as RootForTest
        repeat(3) { idle(); root.measureAndLayoutForTest() }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(root.semanticsOwner.rootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .associateBy { it.config[SemanticsProperties.Text].joinToString { t -> t.text } }
    }

    private fun textColor(node: SemanticsNode): Int {
        val results = mutableListOf<TextLayoutResult>()
        node.children.ifEmpty { listOf(node) }.first { it.config.getOrNull(SemanticsActions.GetTextLayoutResult) != null }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results[0].layoutInput.style.color.toArgb()
    }

    @Test
    fun sampleMenuShowsItsTitlesInPositionOrder() {
        val home = home(settings())
        assertEquals(listOf("Home", "Posts", "Categories", "Pages", "More"), titles(home))
    }

    @Test
    fun firstItemOpensAtStartAndAnotherOnTap() {
        val home = home(settings(MENU.replace("\"item_position\":2", "\"item_position\":0")))
        assertTrue(shown(home) is MultiSiteFragment)
        assertEquals(true, shown(home)!!.arguments!!.getBoolean("fromBottom"))
        tap(home, "Pages")
        assertTrue(shown(home) is app.bloglist.PageListFragment)
        tap(home, "Sites")
        assertTrue(shown(home) is MultiSiteFragment)
    }

    @Test
    fun moreSheetListsTheRestAsAGridAndATapOpensThatScreen() {
        val home = home(settings(MENU))
        assertEquals(listOf("Pages", "Sites", "Tags", "Settings", "More"), titles(home))
        assertTrue(home.hasSideMenu())
        tap(home, "More")
        val tiles = sheetItems(home)
        assertEquals(listOf("Categories", "Posts", "Site picker"), tiles.keys.toList())
        assertEquals(tiles["Categories"]!!.boundsInRoot.top, tiles["Site picker"]!!.boundsInRoot.top)   // one row of three
        assertEquals(0xFF5F6368.toInt(), textColor(tiles["Posts"]!!))
        tiles["Site picker"]!!.config[SemanticsActions.OnClick].action!!.invoke(); idle()
        assertTrue(shown(home) is MultiSiteFragment)
        assertNull(home.supportFragmentManager.findFragmentByTag("more"))
    }

    @Test
    fun moreSheetAsAListMarksTheOpenItem() {
        val home = home(settings(MENU, layout = "layout-2"))
        tap(home, "More")
        sheetItems(home)["Site picker"]!!.config[SemanticsActions.OnClick].action!!.invoke(); idle()
        tap(home, "More")
        val rows = sheetItems(home)
        assertTrue(rows["Categories"]!!.boundsInRoot.top < rows["Posts"]!!.boundsInRoot.top)
        assertEquals(0xFF1E5AA8.toInt(), textColor(rows["Site picker"]!!))
        assertEquals(0xFF5F6368.toInt(), textColor(rows["Posts"]!!))
    }
}
