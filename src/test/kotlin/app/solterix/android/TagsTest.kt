/*
 * Robolectric tests of PostTagsFragment on a tall screen, opened over the home screen through the
 * Screens helpers against the test CMS server. From home, the tags load page by page. The title
 * bar's right button opens search results flagged fromTags, and tapping a tag opens that tag's
 * posts. With layout-2 and a search value, the server's search query filters the tags and back
 * removes the fragment; with the server failing, the timeout image shows.
 */
package app.solterix.android

import app.bloglist.PostListFragment
import app.bloglist.PostTagsFragment
import app.solterix.android.Screens.home
import app.solterix.android.Screens.idle
import app.solterix.android.Screens.images
import app.solterix.android.Screens.open
import app.solterix.android.Screens.settings
import app.solterix.android.Screens.tap
import app.solterix.android.Screens.texts
import app.solterix.android.Screens.top
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TagsTest {
    /**
     * Settings with tagsSettings.layout set to "layout-2", handed to home() in place of the
     * sample.
     */
    private fun layout2() = settings { it.getAsJsonObject("tagsSettings").addProperty("layout", "layout-2") }

    @Test
    fun tagsFromHomeShowPageByPageAndATapOpensTheTagsPosts() {
        val home = home()
        val tags = open(home, PostTagsFragment(), "fromBottom" to true)
        TestCms.idleUntil { texts(tags.view).containsAll(listOf("android", "beaches", "budget", "city guides")) }
        // Checks the paging as well as the result: some /api/tags request must ask for page 2.
        assertTrue(TestCms.server.requestsTo("/api/tags").any { it.query["page"] == "2" })
        tags.requireView().findViewById<com.appmysite.baselibrary.titlebar.AMSTitleBar>(R.id.title_bar_page).rightButton.performClick()
        idle()
        assertEquals(true, (top(home) as app.bloglist.SearchResultsFragment).requireArguments().getBoolean("fromTags"))
        // Back returns to the tags screen, whose view the tap below uses again.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        tap(tags.view, "budget")
        val posts = top(home) as PostListFragment
        TestCms.idleUntil { texts(posts.view).containsAll(listOf("budget", "Lisbon on a Budget", "Easy Weeknight Curry", "Budget Phones Compared")) }
        // A post without the tag must be absent, so the list is filtered and does not show all
        // posts.
        assertTrue("Ten Kotlin Tips for Android" !in texts(posts.view))
    }

    @Test
    fun layoutTwoSearchesTheTagsAndLeavingDoesNotThrow() {
        val home = home(layout2())
        val tags = open(home, PostTagsFragment(), "fromSearch" to true, "searchValue" to "in", "postTitle" to "in")
        TestCms.idleUntil { texts(tags.view).containsAll(listOf("in", "kotlin", "mountains")) }
        assertEquals("in", TestCms.server.requestsTo("/api/tags").last().query["search"])
        assertTrue("budget" !in texts(tags.view))
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(!tags.isAdded && tags.view == null)
    }

    @Test
    fun serverDownShowsTheTimeoutImage() {
        val home = home(layout2())
        TestCms.server.failAll = 500
        val tags = open(home, PostTagsFragment(), "fromBottom" to true)
        TestCms.idleUntil { "img_timeout" in images(tags.view) }
    }
}
