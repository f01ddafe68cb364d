/*
 * Opens PageListFragment in HomeActivity and reads its Compose text, following a page to its
 * children and then to PageDetailFragment's web view. The second test replaces pages.json with a
 * hand-made tree to see which entries the list keeps. It then fails every request with 500 and
 * runs the refresh action until the no-internet image shows.
 */
package app.solterix.android

import android.view.View
import androidx.compose.runtime.mutableStateOf
import app.bloglist.PageDetailFragment
import app.bloglist.PageListFragment
import app.pages.PageListRefreshAction
import app.solterix.android.Screens.home
import app.solterix.android.Screens.images
import app.solterix.android.Screens.open
import app.solterix.android.Screens.tap
import app.solterix.android.Screens.texts
import app.solterix.android.Screens.top
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    @Test
    fun pagesListPublishedTopLevelInTitleOrderAndOpenChildrenThenDetail() {
        val home = home()
        val pages = open(home, PageListFragment(), "fromBottom" to true)
        TestCms.idleUntil { "Services" in texts(pages.view) }
        // The first two texts are the title bar's left button and title; after them come the
        // published top-level pages, ordered by title.
        assertEquals(listOf("Menu", "Pages", "About Us", "Contact", "Services"), texts(pages.view))
        tap(pages.view, "Services")
        TestCms.idleUntil { top(home) !== pages && "Web Design" in texts(top(home).view) }
        assertEquals(listOf("Back", "Services", "Web Design", "App Development"), texts(top(home).view))
        tap(top(home).view, "Web Design")
        TestCms.idleUntil { top(home) is PageDetailFragment && "Web Design" in texts(top(home).view) }
        // The page body is read from the HTML last passed to the detail view's WebView, as
        // Robolectric's shadow records it.
        val html = shadowOf((top(home) as PageDetailFragment).requireView().let { v ->
            (v.findViewById<View>(R.id.page_detail_view) as com.appmysite.baselibrary.custompages.AMSPageDetailView).webView }).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Sites that load fast."))
    }

    @Test
    fun badLevelsAreLeftOutMissingLevelsSkippedAndRefreshWithServerDownShowsNoInternet() {
        val home = home()
        TestCms.server.replaceFile("pages.json", """[{"id":"1","title":"Kept","status":"publish","level":0},
            {"id":"2","title":"No level","status":"publish"},{"id":"3","title":"Negative","status":"publish","level":-1},
            {"id":"4","title":"Child","status":"publish","parent":"1","level":1},
            {"id":"5","title":"Draft","status":"draft","parent":"4","level":2},
            {"id":"6","title":"Deep","status":"publish","parent":"5","level":3}]""")
        val pages = open(home, PageListFragment(), "fromBottom" to true)
        TestCms.idleUntil { "Kept" in texts(pages.view) }
        // Only Kept is listed: "No level" lacks a level field and "Negative" has -1, while Child
        // sits one level down under Kept.
        assertEquals(listOf("Menu", "Pages", "Kept"), texts(pages.view))
        tap(pages.view, "Kept")   // the draft leaves level 2 empty; level 1 still hangs under level 0
        TestCms.idleUntil { top(home) !== pages && "Child" in texts(top(home).view) }
        // This is set only after the child list has loaded, so the failures reach the refresh
        // alone.
        TestCms.server.failAll = 500
        val view = pages.requireView().findViewById<AMSPageListComposeView>(R.id.cust_all_pages_view)
        PageListRefreshAction(view, mutableStateOf(false)).invoke()   // what the pull-to-refresh gesture runs
        TestCms.idleUntil { "img_no_internet" in images(pages.view) }
    }
}
