/*
 * Types a word into SearchResultsFragment's title bar field and sends IME_ACTION_SEARCH. It then
 * checks which results screen opens for posts, tags and categories. It also checks the history
 * that each kind of search stores as a JSON array in shared preferences under its own key. The
 * extra flags given to search, such as fromTags or fromCategory, choose the kind of search.
 */
package app.solterix.android

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.bloglist.CategoryFragment
import app.bloglist.PostListFragment
import app.bloglist.PostTagsFragment
import app.bloglist.SearchResultsFragment
import app.solterix.android.Screens.home
import app.solterix.android.Screens.idle
import app.solterix.android.Screens.open
import app.solterix.android.Screens.prefs
import app.solterix.android.Screens.texts
import app.solterix.android.Screens.top
import app.solterix.android.ui.activities.HomeActivity
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private fun search(home: HomeActivity, word: String, vararg args: Pair<String, Any>): SearchResultsFragment {
        val screen = open(home, SearchResultsFragment(), "fromSearch" to true, *args) as SearchResultsFragment
        val field = screen.requireView().findViewById<AMSTitleBar>(R.id.title_bar_posts).searchEditText
        field.setText(word)
        // The search is started by the editor action, as the keyboard's search key would, not by
        // typing.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        return screen
    }

    @Test
    fun postSearchShowsMatchesKeepsOneHistoryEntryAndAHistoryRowSearchesAgain() {
        val home = home()
        search(home, "kotlin")
        val results = top(home) as PostListFragment
        TestCms.idleUntil { "Ten Kotlin Tips for Android" in texts(results.view) }
        assertTrue("Hiking the Dolomites" !in texts(results.view))
        assertEquals("[\"kotlin\"]", prefs.getString("postSearch", null))

        search(home, "kotlin")
        // The same word searched twice still leaves a single entry, so the history holds no
        // duplicates.
        assertEquals("[\"kotlin\"]", prefs.getString("postSearch", null))

        val again = open(home, SearchResultsFragment(), "fromSearch" to true)
        val history = again.requireView().findViewById<RecyclerView>(R.id.searchListRecycler)
        assertEquals(listOf("kotlin"), texts(history))
        // Tapping the first history row opens the post results again, with that word passed as
        // searchValue.
        history.getChildAt(0).performClick()
        idle()
        assertEquals("kotlin", (top(home) as PostListFragment).requireArguments().getString("searchValue"))
    }

    @Test
    fun tagAndCategorySearchesKeepTheirOwnHistoriesAndOpenTheirResults() {
        val home = home()
        search(home, "in", "fromTags" to true)
        val tags = top(home) as PostTagsFragment
        TestCms.idleUntil { texts(tags.view).containsAll(listOf("kotlin", "mountains")) }
        // Only tags that contain "in" are listed, so kotlin and mountains show and budget does
        // not.
        assertTrue("budget" !in texts(tags.view))

        search(home, "tra", "fromCategory" to true)
        assertEquals("tra", (top(home) as CategoryFragment).requireArguments().getString("searchValue"))
        assertEquals("[\"in\"]", prefs.getString("tagsSearch", null))
        assertEquals("[\"tra\"]", prefs.getString("CategorySearch", null))
        // Tag and category searches write only their own keys; note that CategorySearch starts
        // with a capital C.
        assertEquals(null, prefs.getString("postSearch", null))
        val tagHistory = open(home, SearchResultsFragment(), "fromSearch" to true, "fromTags" to true)
        assertEquals(listOf("in"), texts(tagHistory.requireView().findViewById(R.id.searchListRecycler)))
    }
}
