package com.appmysite.baselibrary.tagsCat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.category.ui.CategoryEventListener
import app.category.ui.CategoryValue
import app.pages.PageItem
import app.solterix.android.network.response.Tags

/**
 * Stand-in for the maker's category/tag list view (com.appmysite.baselibrary), written from the tags
 * screen's calls only: a plain list of the items' titles (a given list, or paged tags), a loading
 * view and an error image; a tapped row goes to the listener's onItemClick.
 */
class AMSCategoryComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var listener: CategoryEventListener? = null
    private val items = mutableStateOf<List<PageItem>>(emptyList())
    private val pagedItems = mutableStateOf<LazyPagingItems<*>?>(null)
    val composeView = ComposeView(context)
    val errorImage = ImageView(context)
    var loadingView: View? = ProgressBar(context)

    init {
        addView(composeView); addView(errorImage); addView(loadingView)
        errorImage.visibility = GONE; loadingView?.visibility = GONE
        composeView.setContent {
            val paged = pagedItems.value
            LazyColumn {
                if (paged != null) {
                    items(paged.itemCount) { i -> (paged[i] as? Tags)?.let { row(PageItem().apply { title = it.name; url = it.id }) } }
                } else {
                    items(items.value.size) { i -> row(items.value[i]) }
                }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun row(item: PageItem) = Text(item.title ?: "", Modifier.fillMaxWidth().clickable { listener?.onItemClick(item) }.padding(16.dp))

    fun setListener(listener: CategoryEventListener) {
        this.listener = listener
    }

    /** Shows [list] as it is. */
    fun showTags(list: ArrayList<PageItem>, state: CategoryValue) {
        loadingView?.visibility = GONE; errorImage.visibility = GONE
        pagedItems.value = null
        items.value = ArrayList(list)
    }

    /** Shows the paged tags [items] (collected by the caller's composition). */
    fun d(items: LazyPagingItems<*>, state: CategoryValue) {
        loadingView?.visibility = GONE; errorImage.visibility = GONE
        pagedItems.value = items
    }

    fun showErrorImage(resId: Int) {
        loadingView?.visibility = GONE
        errorImage.setImageResource(resId)
        errorImage.contentDescription = resources.getResourceEntryName(resId)
        errorImage.visibility = VISIBLE
    }
}
