/*
 * Tests the category screen opened from the bottom bar over settings whose categorySettings layout
 * changes per test. categories() builds home, opens CategoryFragment with fromBottom and waits
 * until the loaded list contains Travel. The first test covers the list layout: the order of the
 * entries, the arrow into a parent's children, and a leaf that opens the post list. The second
 * test covers the grid layout, the title bar's search and the search-mode screen.
 */
package app.solterix.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.bloglist.CategoryFragment
import app.bloglist.PostListFragment
import app.bloglist.SearchResultsFragment
import app.solterix.android.Screens.home
import app.solterix.android.Screens.images
import app.solterix.android.Screens.open
import app.solterix.android.Screens.settings
import app.solterix.android.Screens.tap
import app.solterix.android.Screens.texts
import app.solterix.android.Screens.top
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    /**
     * Returns home together with the opened fragment, so tests can compare top(home) with it after
     * they navigate.
     */
    private fun categories(layout: String = "layout-1") =
        home(settings { it.getAsJsonObject("categorySettings").addProperty("layout", layout) }).let { home ->
            home to open(home, CategoryFragment(), "fromBottom" to true).also { f -> TestCms.idleUntil { "Travel" in texts(f.view) } }
        }

    @Test
    fun listLayoutShowsTopLevelInOrderArrowOpensChildrenLeafOpensPostList() {
        val (home, cats) = categories()
        assertEquals(listOf("Menu", "Category", "Search", "Food", "Technology", "Travel"), texts(cats.view))
        // Arrows carry no text, so they are matched as clickable nodes with an empty content
        // description.
        tap(cats.view) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") &&
            it.config.getOrNull(SemanticsActions.OnClick) != null }   // the first arrow: Technology's
        TestCms.idleUntil { top(home) !== cats && "Software" in texts(top(home).view) }
        assertEquals(listOf("Technology", "Search", "Gadgets", "Software"), texts(top(home).view))
        tap(cats.view, "Food")
        TestCms.idleUntil { top(home) is PostListFragment }
        // The leaf's id reaches the post list as a one-element string list under categoryId, and
        // its name becomes postTitle.
        assertEquals(arrayListOf("36"), top(home).requireArguments().getStringArrayList("categoryId"))
        assertEquals("Food", top(home).requireArguments().getString("postTitle"))
    }

    @Test
    fun gridParentShowsChildrenAndSearchFiltersLoadedCategories() {
        val (home, cats) = categories("layout-2")
        tap(cats.view, "Travel")
        TestCms.idleUntil { top(home) !== cats && "Europe" in texts(top(home).view) }
        assertEquals(listOf("Travel", "Search", "Europe"), texts(top(home).view))
        (cats as CategoryFragment).onTitleBarButtonClick(AMSTitleBar.RightButton.SEARCH)   // the title bar's SEARCH
        TestCms.idleUntil { top(home) is SearchResultsFragment }
        assertTrue(top(home).requireArguments().getBoolean("fromCategory"))
        val found = open(home, CategoryFragment(), "fromSearch" to true, "searchValue" to "GAD")
        TestCms.idleUntil { "Gadgets" in texts(found.view) }
        // Search mode with "GAD" still matches Gadgets although the case differs. This screen
        // shows no Search entry.
        assertEquals(listOf("Category", "Gadgets"), texts(found.view))
        val none = open(home, CategoryFragment(), "fromSearch" to true, "searchValue" to "zzz")
        // A query that matches nothing shows the img_no_post image instead of rows.
        TestCms.idleUntil { "img_no_post" in images(none.view) }
    }
}
