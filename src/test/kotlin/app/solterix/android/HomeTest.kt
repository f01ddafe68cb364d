/*
 * Tests HomeActivity started over stored settings whose bottom_menu and bottomMenuSettings layout
 * change per test. The bar shows the items in item_position order plus More, and the items that do
 * not fit go to the More sheet. The sheet is a grid for layout-1 and a list for layout-2. The
 * helpers read the bar's TextView children, tap an item by its title, and read the sheet's
 * clickable Compose nodes and their text colour.
 */
package app.solterix.android

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.graphics.toArgb
import app.bloglist.MultiSiteFragment
import app.bottombar.MoreBottomSheetFragment
import app.solterix.android.Screens.idle
import app.solterix.android.Screens.nodes
import app.solterix.android.Screens.settings
import app.solterix.android.Screens.texts
import app.solterix.android.Screens.top
import app.solterix.android.ui.activities.HomeActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home started directly over stored settings (the splash is SplashTest's and LaunchTest's). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Seven items given out of order. Sorted by position they are Pages, Sites, Tags, Settings,
     * Categories, Posts and Site picker, so the first four fill the bar and the last three go to
     * More.
     */
    private val menu = """[{"item_position":7,"item_name":"Site picker","item_type":"multisite"},
        {"item_position":1,"item_name":"Pages","item_type":"pages"},{"item_position":2,"item_name":"Sites","item_type":"multisite"},
        {"item_position":3,"item_name":"Tags","item_type":"tags"},{"item_position":4,"item_name":"Settings","item_type":"settings"},
        {"item_position":5,"item_name":"Categories","item_type":"categories"},{"item_position":6,"item_name":"Posts","item_type":"posts"}]"""

    /**
     * A null menu keeps the sample menu from settings. The first test expects it to show Home,
     * Posts, Categories, Pages and More.
     */
    private fun home(menu: String? = null, layout: String = "layout-1") = Screens.home(settings { s ->
        if (menu != null) s.add("bottom_menu", JsonParser.parseString(menu))
        s.getAsJsonObject("bottomMenuSettings").addProperty("layout", layout)
    })

    private fun bar(home: HomeActivity) = home.findViewById<ViewGroup>(R.id.bottom_bar)
    private fun titles(home: HomeActivity) = bar(home).let { b -> (0 until b.childCount).map { (b.getChildAt(it) as TextView).text.toString() } }
    /**
     * single fails the test if no bar item, or more than one, has that title.
     */
    private fun tap(home: HomeActivity, title: String) { (0 until bar(home).childCount).map { bar(home).getChildAt(it) as TextView }.single { it.text == title }.performClick(); idle() }

    /** The sheet's tiles or rows: title, clickable node (merged tree). */
    private fun sheetItems(home: HomeActivity): Map<String, SemanticsNode> {
        val sheet = home.supportFragmentManager.findFragmentByTag("more") as MoreBottomSheetFragment
        idle(sheet.composeView)
        // Merged semantics put each tile's texts on its clickable node, so joining them gives the
        // map key. The entries keep tree order.
        return nodes(sheet.composeView!!, merged = true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .associateBy { texts(it).joinToString() }
    }

    private fun textColor(node: SemanticsNode): Int {
        val results = mutableListOf<TextLayoutResult>()
        // The text may sit on the node itself or on one of its children. GetTextLayoutResult fills
        // results, and the style of the first result gives the drawn colour.
        node.children.ifEmpty { listOf(node) }.first { it.config.getOrNull(SemanticsActions.GetTextLayoutResult) != null }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results[0].layoutInput.style.color.toArgb()
    }

    @Test
    fun sampleMenuShowsItsTitlesInPositionOrder() {
        val home = home()
        assertEquals(listOf("Home", "Posts", "Categories", "Pages", "More"), titles(home))
    }

    @Test
    fun firstItemOpensAtStartAndAnotherOnTap() {
        // Moving Sites to position 0 makes it the first item. The test expects it to be open at
        // start with fromBottom set.
        val home = home(menu.replace("\"item_position\":2", "\"item_position\":0"))
        assertTrue(top(home) is MultiSiteFragment)
        assertEquals(true, top(home).arguments!!.getBoolean("fromBottom"))
        tap(home, "Pages")
        assertTrue(top(home) is app.bloglist.PageListFragment)
        tap(home, "Sites")
        assertTrue(top(home) is MultiSiteFragment)
    }

    @Test
    fun moreSheetListsTheRestAsAGridAndATapOpensThatScreen() {
        val home = home(menu)
        assertEquals(listOf("Pages", "Sites", "Tags", "Settings", "More"), titles(home))
        assertTrue(home.hasSideMenu())
        tap(home, "More")
        val tiles = sheetItems(home)
        assertEquals(listOf("Categories", "Posts", "Site picker"), tiles.keys.toList())
        assertEquals(tiles["Categories"]!!.boundsInRoot.top, tiles["Site picker"]!!.boundsInRoot.top)   // one row of three
        // 0xFF5F6368 is the colour of an item that is not open, as the list test also shows.
        assertEquals(0xFF5F6368.toInt(), textColor(tiles["Posts"]!!))
        tiles["Site picker"]!!.config[SemanticsActions.OnClick].action!!.invoke(); idle()
        assertTrue(top(home) is MultiSiteFragment)
        // A tap on a tile also dismisses the sheet, so no fragment is left under the "more" tag.
        assertNull(home.supportFragmentManager.findFragmentByTag("more"))
    }

    @Test
    fun moreSheetAsAListMarksTheOpenItem() {
        val home = home(menu, layout = "layout-2")
        tap(home, "More")
        // Opening Site picker first makes it the current item before the sheet is opened a second
        // time.
        sheetItems(home)["Site picker"]!!.config[SemanticsActions.OnClick].action!!.invoke(); idle()
        tap(home, "More")
        val rows = sheetItems(home)
        // In the list layout the rows stack vertically in position order.
        assertTrue(rows["Categories"]!!.boundsInRoot.top < rows["Posts"]!!.boundsInRoot.top)
        // The open item's text takes the selected colour, while the other rows keep the default
        // colour.
        assertEquals(0xFF1E5AA8.toInt(), textColor(rows["Site picker"]!!))
        assertEquals(0xFF5F6368.toInt(), textColor(rows["Posts"]!!))
    }
}
