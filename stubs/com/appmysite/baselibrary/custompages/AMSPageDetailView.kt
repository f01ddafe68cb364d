package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pages.FullScreenChromeClient
import app.pages.PageRefreshCallback
import app.pages.PageSpacerContent
import app.pages.PageTitleContent
import app.pages.PageViewCallbacks
import app.pages.PageWebViewClient
import app.solterix.android.R
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.facebook.shimmer.ShimmerFrameLayout
import compat.composable
import kotlin.jvm.internal.Ref

/**
 * Stand-in for the maker's page detail view (com.appmysite.baselibrary), written from its callers: a title bar, then
 * under pull-to-refresh (PageRefreshCallback) the title and divider (PageTitleContent, PageSpacerContent) in a
 * ComposeView, and the page's HTML in a WebView (PageWebViewClient, FullScreenChromeClient) with a shimmer until it
 * starts loading; imgTimeout shows the no-internet image.
 */
class AMSPageDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleBar = AMSTitleBar(context)
    var swipeRefreshLayout: SwipeRefreshLayout? = SwipeRefreshLayout(context)
    val composeView = ComposeView(context)
    val webView = WebView(context)
    val shimmerLayout = ShimmerFrameLayout(context)
    val imgTimeout = ImageView(context)
    var listener: PageViewCallbacks? = null
    val activityContext: Context get() = context
    val ctx: Context get() = activityContext

    var contentPaddingStart = 16f
    var contentPaddingEnd = 16f
    var contentPaddingBottom = 12f
    var dividerPaddingStart = 16f
    var dividerPaddingEnd = 16f
    var leftPadding = 16.dp
    var rightPadding = 16.dp
    var bottomPadding = 16.dp
    var titleTextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
    var tagTextStyle = TextStyle(fontSize = 13.sp)

    init {
        orientation = VERTICAL
        addView(titleBar)
        val body = LinearLayout(context).apply { orientation = VERTICAL }
        body.addView(composeView); body.addView(shimmerLayout); body.addView(webView); body.addView(imgTimeout)
        swipeRefreshLayout!!.addView(body)
        addView(swipeRefreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        swipeRefreshLayout!!.setOnRefreshListener(PageRefreshCallback(this))
        webView.visibility = View.GONE
        imgTimeout.visibility = View.GONE
        webView.webViewClient = PageWebViewClient({}, webView, shimmerLayout)
        webView.webChromeClient = FullScreenChromeClient(webView, this, Ref.ObjectRef<View?>())
    }

    fun setTitleBarHeading(title: String) = titleBar.setTitleBarHeading(title)

    /** Shows a page: its title over a divider, then its HTML content. */
    fun setPageData(title: String, html: String) {
        imgTimeout.visibility = View.GONE
        composeView.setContent { PageHeader(title) }
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    @Composable
    private fun PageHeader(title: String) {
        val header = remember(title) { composableLambdaInstance(1, true, PageTitleContent(this, title, BiasAlignment.Horizontal(-1f))) }
        val divider = remember { composableLambdaInstance(2, true, PageSpacerContent(this, 1)) }
        Column {
            composable<@Composable () -> Unit>(header)()
            composable<@Composable () -> Unit>(divider)()
        }
    }

    fun showNoInternet() {
        webView.visibility = View.GONE
        imgTimeout.setImageResource(R.drawable.img_no_internet)
        imgTimeout.contentDescription = "img_no_internet"
        imgTimeout.visibility = View.VISIBLE
    }

    companion object {
        /** "w:h" (e.g. "16:9") as width over height; 1 when it does not parse. */
        @JvmStatic
        fun parseRatio(ratio: String): Float {
            val parts = ratio.split(":").mapNotNull { it.trim().toFloatOrNull() }
            return if (parts.size == 2 && parts[0] > 0f && parts[1] > 0f) parts[0] / parts[1] else 1f
        }
    }
}
