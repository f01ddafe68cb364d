package app.solterix.android

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.bloglist.CategoryFragment
import app.bloglist.PostListFragment
import app.bloglist.SearchResultsFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    @Before fun setUp() { TestCms.reset() }

    private fun settings(layout: String) = JsonParser.parseString(java.io.File("stubs/cms/data/settings.json").readText()).asJsonObject
        .also { it.getAsJsonObject("categorySettings").addProperty("layout", layout) }.toString()

    private fun categories(layout: String = "layout-1") = startHome(settings(layout)).let { home ->
        home to home.open(CategoryFragment(), "fromBottom" to true).also { f -> TestCms.idleUntil { f.texts().size >= 3 } }
    }

    @Test
    fun listLayoutShowsTopLevelInOrderArrowOpensChildrenLeafOpensPostList() {
        val (home, cats) = categories()
        assertEquals(listOf("Food", "Technology", "Travel"), cats.texts())
        cats.tap { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }   // the first arrow: Technology's
        TestCms.idleUntil { home.top() !== cats && home.top().texts().isNotEmpty() }
        assertEquals(setOf("Gadgets", "Software"), home.top().texts().toSet())
        cats.tapText("Food")
        TestCms.idleUntil { home.top() is PostListFragment }
        assertEquals(arrayListOf("36"), home.top().requireArguments().getStringArrayList("categoryId"))
        assertEquals("Food", home.top().requireArguments().getString("postTitle"))
    }

    @Test
    fun gridParentShowsChildrenAndSearchFiltersLoadedCategories() {
        val (home, cats) = categories("layout-2")
        cats.tapRowOf("Travel")
        TestCms.idleUntil { home.top() !== cats && home.top().texts().isNotEmpty() }
        assertEquals(listOf("Europe"), home.top().texts())
        (cats as CategoryFragment).onTitleBarButtonClick(AMSTitleBar.RightButton.SEARCH)   // the title bar's SEARCH
        TestCms.idleUntil { home.top() is SearchResultsFragment }
        assertTrue(home.top().requireArguments().getBoolean("fromCategory"))
        val found = home.open(CategoryFragment(), "fromSearch" to true, "searchValue" to "GAD")
        TestCms.idleUntil { found.texts().isNotEmpty() }
        assertEquals(listOf("Gadgets"), found.texts())
        val none = home.open(CategoryFragment(), "fromSearch" to true, "searchValue" to "zzz")
        TestCms.idleUntil { "img_no_post" in none.images() }
    }
}
