/*
 * Web client for FullViewFragment whose only added behaviour is showing the fragment's videoView
 * each time a page starts loading.
 */
package app.bloglist

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class VideoWebViewClient(private val fragment: FullViewFragment) :
    WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // This also undoes the GONE set by FullscreenChromeClient.onShowCustomView once a new page
        // starts.
        fragment.videoView.visibility = View.VISIBLE
    }
}
