/*
 * Handles page loads in a WebView. When a load starts, it runs the onStarted callback and swaps
 * the shimmer placeholder for the WebView. It also stops the WebView from navigating to YouTube or
 * Vimeo URLs.
 */
package app.pages

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.facebook.shimmer.ShimmerFrameLayout
import logging.Logger

class PageWebViewClient(
    private val onStarted: () -> Unit,
    private val webView: WebView,
    private val shimmerLayout: ShimmerFrameLayout,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onStarted()
        webView.visibility = View.VISIBLE
        shimmerLayout.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        Logger.log(
            "Base Library",
            "3################## inside should override"
        )
        val url = request.url.toString()
        // Returning true cancels the navigation. Matching is by substring anywhere in the URL, so
        // a query parameter that names either host also matches.
        if (url.contains("youtube.com") || url.contains("vimeo.com")) {
            return true
        } else
            return super.shouldOverrideUrlLoading(view, request)
    }
}
