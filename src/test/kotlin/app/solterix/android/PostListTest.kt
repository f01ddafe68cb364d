/*
 * Opens PostListFragment for a category and for a tag. It checks the posts shown, the paging and
 * sort requests sent to /api/posts/, the sort sheet, the excerpts and the per-card images, and
 * that a post can be opened. The 1600dp height qualifier gives a tall screen, so more of the list
 * is laid out at once for texts to read.
 */
package app.solterix.android

import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.bloglist.PostListFragment
import app.solterix.android.Screens.home
import app.solterix.android.Screens.idle
import app.solterix.android.Screens.images
import app.solterix.android.Screens.open
import app.solterix.android.Screens.tap
import app.solterix.android.Screens.texts
import app.solterix.android.Screens.top
import app.sortdialog.SortDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PostListTest {
    /**
     * Keeps texts longer than 12 characters that do not start with 20, which drops short labels
     * and dates; a title of 12 characters or fewer would be dropped as well.
     */
    private fun titles(f: PostListFragment) = texts(f.view).filter { it.length > 12 && !it.startsWith("20") }

    @Test
    fun categoryPostsPageBySortAndOpenADetail() {
        val home = home()
        val posts = open(home, PostListFragment(), "categoryId" to arrayListOf("34"), "postTitle" to "Coding") as PostListFragment
        val kotlin = listOf("Ten Kotlin Tips for Android", "Coroutines Without Tears", "Android Widgets Revisited")  // newest first
        TestCms.idleUntil { texts(posts.view).containsAll(kotlin) }
        // Budget Phones Compared is allowed through the filter, so the test also requires that it
        // is absent from category 34.
        assertEquals(kotlin, titles(posts).filter { it in kotlin + "Budget Phones Compared" })
        // A second page was requested with the same category, so the list pages as it fills.
        assertTrue(TestCms.server.requestsTo("/api/posts/").any { it.query["page"] == "2" && it.query["categories"] == "34" })
        assertTrue("Small habits that make Kotlin code shorter." in texts(posts.view))

        posts.requireView().findViewById<View>(R.id.sort_button).performClick()
        idle()
        val sheet = posts.childFragmentManager.findFragmentByTag("sort") as SortDialogFragment
        val sheetView = sheet.requireView() as ComposeView
        assertTrue(texts(sheetView).containsAll(listOf("Sort by", "Newest first", "Title A-Z")))
        tap(sheetView, "Title A-Z")
        // Sorted by title, the three become Android Widgets Revisited, Coroutines Without Tears,
        // Ten Kotlin Tips for Android.
        TestCms.idleUntil { titles(posts).filter { it in kotlin } == kotlin.sorted() }
        // Passes if the sheet was removed, is not shown as a dialog, or its dialog has closed.
        assertTrue(!sheet.isAdded || !sheet.showsDialog || sheet.dialog?.isShowing != true)

        tap(posts.view, "Coroutines Without Tears")
        val detail = top(home) as app.bloglist.PageDetailFragment
        TestCms.idleUntil { "Coroutines Without Tears" in texts(detail.view) }
        assertTrue(TestCms.server.requests.any { it.path.matches(Regex("/api/posts/\\d+")) })
    }

    @Test
    fun tagPostsWithPlainExcerptsAndTheFeaturedBadge() {
        val home = home()
        val posts = open(home, PostListFragment(), "tagId" to arrayListOf("48"), "postTitle" to "city guides") as PostListFragment
        TestCms.idleUntil { texts(posts.view).containsAll(listOf("A Week on the Amalfi Coast", "Street Food in Bangkok", "Lisbon on a Budget")) }
        val shown = texts(posts.view)
        assertTrue(shown.containsAll(listOf("Lemons, cliffs and ferries.", "Where to eat & what to order.")))
        assertTrue("Budget Phones Compared" !in shown)
        val cards = (0 until posts.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.post_recycler).childCount)
        val badges = posts.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.post_recycler).let { r ->
            cards.map { r.getChildAt(it) }.associate { texts(it).first() to images(it).size } }
        // The Amalfi card holds two described images and the Lisbon card holds one.
        assertEquals(2, badges["A Week on the Amalfi Coast"]); assertEquals(1, badges["Lisbon on a Budget"])
    }
}
