/*
 * Moves a WebView's fullscreen video view into the hosting activity's decor view and back for
 * FullViewFragment. The shared Ref.ObjectRef holds that view across calls. onShowCustomView
 * detaches any earlier view, then stores and attaches the new one full size, switches to landscape
 * and hides the system bars. onHideCustomView returns to portrait, hides the stored view and shows
 * the fragment's videoView again.
 */
package app.bloglist

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

class FullscreenChromeClient(
    private val fragment: FullViewFragment,
    private val customView: Ref.ObjectRef<View?>
   ) : WebChromeClient() {

    override fun onHideCustomView() {
        super.onHideCustomView()
        fragment.requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The view is only hidden here and stays attached to the decor view; it is detached on the
        // next onShowCustomView.
        customView.element?.visibility = View.GONE
        fragment.videoView.visibility = View.VISIBLE
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        fragment.videoView.visibility = View.GONE

        val activity: Activity = fragment.requireActivity()
        if (customView.element != null) {
            // The cast throws if the window is null or its decor view is not a FrameLayout.
            val decor = activity.window?.decorView as FrameLayout
            decor.removeView(customView.element)
        }

        activity.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        customView.element = view
        val decor = activity.window?.decorView as FrameLayout
        decor.addView(
            customView.element,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        // The !! throws if the platform passed a null view.
        customView.element!!.visibility = View.VISIBLE
        // Immersive fullscreen: hide status and navigation bars
        activity.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

}
