package app.solterix.android

import android.view.View
import app.bloglist.PostListFragment
import app.bloglist.PostTagsFragment
import app.solterix.android.Screens.home
import app.solterix.android.Screens.open
import app.solterix.android.Screens.texts
import app.solterix.android.Screens.waitFor
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TagsTest {
    private val layout2 = java.io.File("stubs/cms/data/settings.json").readText()
        .replace(Regex("(\"tagsSettings\"\\s*:\\s*\\{\\s*\"layout\"\\s*:\\s*)\"layout-1\""), "$1\"layout-2\"")

    @Test
    fun tagsFromHomeShowPageByPageAndATapOpensTheTagsPosts() {
        val home = home()
        val tags = open(home, PostTagsFragment(), "fromBottom" to true)
        waitFor { texts(tags.view).containsAll(listOf("android", "beaches", "budget", "city guides")) }
        assertTrue(TestCms.server.requestsTo("/api/tags").any { it.query["page"] == "2" })
        tags.requireView().findViewById<com.appmysite.baselibrary.titlebar.AMSTitleBar>(R.id.title_bar_page).rightButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(true, (Screens.top(home) as app.bloglist.SearchResultsFragment).requireArguments().getBoolean("fromTags"))
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Screens.tap(tags.view, "budget")
        val posts = Screens.top(home) as PostListFragment
        waitFor { texts(posts.view).containsAll(listOf("budget", "Lisbon on a Budget", "Easy Weeknight Curry", "Budget Phones Compared")) }
        assertTrue("Ten Kotlin Tips for Android" !in texts(posts.view))
    }

    @Test
    fun layoutTwoSearchesTheTagsAndLeavingDoesNotThrow() {
        val home = home(layout2)
        val tags = open(home, PostTagsFragment(), "fromSearch" to true, "searchValue" to "in", "postTitle" to "in")
        waitFor { texts(tags.view).containsAll(listOf("in", "kotlin", "mountains")) }
        assertEquals("in", TestCms.server.requestsTo("/api/tags").last().query["search"])
        assertTrue("budget" !in texts(tags.view))
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(!tags.isAdded && tags.view == null)
    }

    @Test
    fun serverDownShowsTheTimeoutImage() {
        val home = home(layout2)
        TestCms.server.failAll = 500
        val tags = open(home, PostTagsFragment(), "fromBottom" to true)
        TestCms.idleUntil { "img_timeout" in tags.images() }
    }
}
