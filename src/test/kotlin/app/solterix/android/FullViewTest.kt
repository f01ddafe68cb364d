package app.solterix.android

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.bloglist.FullViewFragment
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
    private fun open(home: HomeActivity): FullViewFragment {
        val view = FullViewFragment()
        view.arguments = Bundle().apply { putString("DataUrl", "<div style=\"border-radius: 20px;\">Clip</div>") }
        home.addFragment(view)
        HomeTest.idle()
        return view
    }

    private fun barVisibility(home: HomeActivity) = home.findViewById<View>(R.id.bottom_bar).visibility

    @Test
    fun showsTheHtmlWithoutRoundedCornersOverAHiddenBar() {
        val home = HomeTest.home(HomeTest.settings())
        val view = open(home)
        assertEquals("<div style=\"\">Clip</div>", shadowOf(view.videoView).lastLoadDataWithBaseURL.data)
        assertEquals(View.GONE, barVisibility(home))
    }

    @Test
    fun videoGoesFullScreenInLandscapeAndBackToPortrait() {
        val home = HomeTest.home(HomeTest.settings())
        val chrome = shadowOf(open(home).videoView).webChromeClient
        val video = View(home)
        chrome.onShowCustomView(video, null)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.requestedOrientation)
        assertEquals(home.window.decorView, video.parent)
        chrome.onHideCustomView()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.requestedOrientation)
    }

    @Test
    fun closeButtonAndBackEachLeaveAndBringTheBarBack() {
        val home = HomeTest.home(HomeTest.settings())
        var view = open(home)
        val root = view.requireView().findViewById<ComposeView>(R.id.imageCross).getChildAt(0) as RootForTest
        root.measureAndLayoutForTest()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        all(root.semanticsOwner.rootSemanticsNode).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        HomeTest.idle()
        assertFalse(view.isAdded)
        assertEquals(View.VISIBLE, barVisibility(home))

        view = open(home)
        home.onBackPressedDispatcher.onBackPressed()
        HomeTest.idle()
        assertFalse(view.isAdded)
        assertEquals(View.VISIBLE, barVisibility(home))
    }
}
