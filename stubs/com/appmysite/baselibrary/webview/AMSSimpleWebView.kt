package com.appmysite.baselibrary.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Stand-in for the maker's simple web view (com.appmysite.baselibrary), written from its callers: a
 * heading above a WebView that opens the given address in place.
 */
class AMSSimpleWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val heading = TextView(context)
    val webView = WebView(context)

    init {
        orientation = VERTICAL
        heading.setPadding(32, 32, 32, 32)
        heading.textSize = 20f
        webView.webViewClient = WebViewClient()
        addView(heading)
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setTitleHeading(text: String) {
        heading.text = text
    }

    fun initWebView(url: String) {
        webView.loadUrl(url)
    }
}
