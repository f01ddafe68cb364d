/*
 * Switches a page detail into and out of full-screen display of a custom view supplied by web
 * content. onShowCustomView hides the WebView and the title bar, puts the new view into the
 * activity's decor view, forces landscape and sets system UI flags. onHideCustomView restores
 * portrait and shows the hidden views again. customViewHolder is a shared reference that carries
 * the shown view from one call to the next. Both methods require detailView.ctx to be an Activity,
 * or the cast throws.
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

class FullscreenWebChromeClient(
    val webView: WebView,
    val detailView: AMSPageDetailView,
    val customViewHolder: Ref.ObjectRef<View>
) : WebChromeClient() {
    override fun onHideCustomView() {
        super.onHideCustomView()
        (detailView.ctx as Activity)
            .requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The held view is only hidden here. It stays attached to the decor view until the next
        // onShowCustomView removes it.
        customViewHolder.element?.visibility = View.GONE
        detailView.titleBar.visibility = View.VISIBLE
        webView.visibility = View.VISIBLE
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        webView.visibility = View.GONE
        detailView.titleBar.visibility = View.GONE

        val activity = detailView.ctx as Activity
        // Detaches the view kept from an earlier show, which hiding left attached, so the decor
        // view holds only one custom view at a time.
        if (customViewHolder.element != null) {
            (activity.window
                ?.decorView as FrameLayout).removeView(customViewHolder.element)
        }
        activity
            .requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // The new view fills the decor view.
        customViewHolder.element = view
        (activity.window
            ?.decorView as FrameLayout)
                .addView(
                    customViewHolder.element,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                )
        // The !! throws if the platform passes a null view.
        customViewHolder.element!!.visibility = View.VISIBLE


        @Suppress("DEPRECATION")
        activity.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }
}
