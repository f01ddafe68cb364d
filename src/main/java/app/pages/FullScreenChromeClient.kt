/*
 * Switches a page's WebView into and out of full-screen video. When the page shows a custom view,
 * the WebView and title bar are hidden, and the supplied view is attached full size to the
 * activity's decor view in landscape with immersive system flags. Hiding reverses the visibility
 * and returns to portrait. The current custom view is kept in the shared customViewHolder, so a
 * later show can detach the previous one.
 */
package app.pages

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import kotlin.jvm.internal.Ref

class FullScreenChromeClient(
    private val webView: WebView,
    private val detailView: AMSPageDetailView,
    private val customViewHolder: Ref.ObjectRef<View?>,
) : WebChromeClient() {
    /**
     * Hides the held view rather than detaching it; the view stays in the decor view until the
     * next onShowCustomView removes it.
     */
    override fun onHideCustomView() {
        super.onHideCustomView()
        (detailView.activityContext as Activity).requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        customViewHolder.element?.visibility = View.GONE
        detailView.titleBar.visibility = View.VISIBLE
        webView.visibility = View.VISIBLE
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        webView.visibility = View.GONE
        detailView.titleBar.visibility = View.GONE

        val activity = detailView.activityContext as Activity
        // Detaching the previous view first keeps two custom views from stacking in the decor view
        // when show is called again.
        if (customViewHolder.element != null) {
            (activity.window?.decorView as FrameLayout)
                .removeView(customViewHolder.element)
        }
        activity.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        customViewHolder.element = view
        (activity.window?.decorView as FrameLayout).addView(
            customViewHolder.element,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        customViewHolder.element!!.visibility = View.VISIBLE
        activity.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
}
