package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.pages.PageItem
import app.pages.PageListContentLambda
import app.pages.PageListListener
import app.pages.PageListNoInternetContent
import app.pages.PageListNoPostsContent
import app.pages.PageListRefreshContent
import app.pages.PageSearchQuery
import app.solterix.android.R
import app.titlebar.TitleBarListener
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import compat.composable
import compat.hybrid
import kotlin.jvm.internal.Ref

/**
 * Stand-in for the maker's page list view (com.appmysite.baselibrary), written from its callers: a title bar, the top
 * and bottom ad slots, and a ComposeView whose content is the first commit's app/pages pieces (PageListContentLambda ->
 * listContent -> PageListRefreshContent -> PageListLazyColumnLambda -> PageListItemLambda -> pageItemRow; the
 * no-internet and no-posts images through PlaceholderImage).
 */
class AMSPageListComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleBar = AMSTitleBar(context)
    val topAdView = LinearLayout(context)
    val composeView = ComposeView(context)
    val bottomAdView = LinearLayout(context)
    val viewContext: Context? get() = context
    var listener: PageListListener? = null
    var backgroundColor: Color = Color.White
    private var items: List<PageItem> = emptyList()
    private var leftButton = AMSTitleBar.LeftButton.BACK

    var titleHeading: String = ""
        set(value) { field = value; titleBar.setTitleBarHeading(value) }

    init {
        orientation = VERTICAL
        addView(titleBar); addView(topAdView)
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(bottomAdView)
        titleBar.setLeftButton(leftButton)
        titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButton?) { listener?.onTitleBarAction(leftButton) }
        })
    }

    fun setLeftButton(button: AMSTitleBar.LeftButton) { leftButton = button; titleBar.setLeftButton(button) }

    fun setPageListener(listener: PageListListener) { this.listener = listener }

    fun getList(): List<PageItem> = items

    /** Sets the list to show (the caller's `r`); an empty list shows the no-posts image. */
    fun r(list: MutableList<PageItem>, query: PageSearchQuery) {
        items = list.toList()
        if (items.isEmpty()) show(PageListNoPostsContent(this)) else show(PageListContentLambda(this, 0, 0))
    }


    fun showNoInternet() = show(PageListNoInternetContent(this))

    private fun show(content: Any) = composeView.setContent(composable(composableLambdaInstance(content.javaClass.name.hashCode(), true, content)))

    /** One page row: tapping it opens its children when it has any, else the page; the arrow opens the children. */
    fun pageItemRow(data: PageItem, headerModifier: Modifier, itemModifier: Modifier, composer: Composer, changed: Int) = composer.hybrid(0) {
        val hasChildren = !data.children.isNullOrEmpty()
        Row(itemModifier.fillMaxWidth().clickable { if (hasChildren) listener?.onPageOpened(data) else listener?.onPageSelected(data) }
            .padding(16.dp, 14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(data.title ?: "", Modifier.weight(1f))
            if (hasChildren) Image(painterResource(R.drawable.ic_arrow_next), "open", Modifier.size(14.dp).clickable { listener?.onPageOpened(data) })
        }
    }

    companion object {
        @JvmStatic
        fun listContent(view: AMSPageListComposeView, position: Int, composer: Composer, changed: Int) =
            PageListRefreshContent(view, Ref.ObjectRef<Modifier>().apply { element = Modifier }, Ref.ObjectRef<Modifier>().apply { element = Modifier })
                .invoke(composer, changed)

        /** A full-size image (no internet, no posts) described by its resource name. */
        @JvmStatic
        fun PlaceholderImage(view: AMSPageListComposeView, resId: Int, composer: Composer, changed: Int) = composer.hybrid(0) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Image(painterResource(resId), view.resources.getResourceEntryName(resId), Modifier.size(200.dp))
            }
        }
    }
}
