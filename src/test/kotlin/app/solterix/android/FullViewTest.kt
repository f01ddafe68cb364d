/*
 * Tests FullViewFragment opened over home with an HTML DataUrl argument. The HTML reaches the web
 * view with its border-radius removed, and the bottom bar stays hidden while the fragment is open.
 * A custom video view switches the orientation, and either the close button or back removes the
 * fragment and shows the bar again.
 */
package app.solterix.android

import android.content.pm.ActivityInfo
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.bloglist.FullViewFragment
import app.solterix.android.Screens.home
import app.solterix.android.Screens.idle
import app.solterix.android.Screens.tap
import app.solterix.android.ui.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The full-screen HTML/video view opened over home, as a host opens it with its DataUrl argument. */
@RunWith(RobolectricTestRunner::class)
class FullViewTest {
    private fun open(home: HomeActivity) =
        Screens.open(home, FullViewFragment(), "DataUrl" to "<div style=\"border-radius: 20px;\">Clip</div>") as FullViewFragment

    private fun barVisibility(home: HomeActivity) = home.findViewById<View>(R.id.bottom_bar).visibility

    @Test
    fun showsTheHtmlWithoutRoundedCornersOverAHiddenBar() {
        val home = home()
        val view = open(home)
        assertEquals("<div style=\"\">Clip</div>", shadowOf(view.videoView).lastLoadDataWithBaseURL.data)
        assertEquals(View.GONE, barVisibility(home))
    }

    @Test
    fun videoGoesFullScreenInLandscapeAndBackToPortrait() {
        val home = home()
        val chrome = shadowOf(open(home).videoView).webChromeClient
        val video = View(home)
        // onShowCustomView is the web view's full-screen video hook. The test expects the given
        // view to be attached to the window's decor view.
        chrome.onShowCustomView(video, null)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.requestedOrientation)
        assertEquals(home.window.decorView, video.parent)
        chrome.onHideCustomView()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.requestedOrientation)
    }

    @Test
    fun closeButtonAndBackEachLeaveAndBringTheBarBack() {
        val home = home()
        var view = open(home)
        // The tap goes to the first clickable semantics node under the close image.
        tap(view.requireView().findViewById(R.id.imageCross)) { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertFalse(view.isAdded)
        assertEquals(View.VISIBLE, barVisibility(home))

        view = open(home)
        home.onBackPressedDispatcher.onBackPressed()
        // Back removes the fragment through a queued transaction, so the looper has to run before
        // isAdded is checked.
        idle()
        assertFalse(view.isAdded)
        assertEquals(View.VISIBLE, barVisibility(home))
    }
}
