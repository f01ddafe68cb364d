/*
 * Holds the views it is given and returns the frame layout from getRoot; the search list and title
 * bar are reached as its two fields.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of fragment_post_search (SearchResultsFragment builds it). */
class FragmentPostSearchBinding(
    private val rootView: FrameLayout,
    val searchListRecycler: RecyclerView,
    val titleBarPosts: AMSTitleBar,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
