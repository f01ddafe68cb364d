/*
 * inflate builds fragment_post_tags and looks up the title bar, a ComposeView and the tags view by
 * id; getRoot returns the inflated root.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import app.solterix.android.R
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of fragment_post_tags. */
class FragmentPostTagsBinding(
    private val rootView: View,
    val titleBarPage: AMSTitleBar,
    val custView: ComposeView,
    val custAllTagsView: AMSCategoryComposeView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentPostTagsBinding {
            // With attach true, inflate returns the parent rather than the layout's own root, so
            // getRoot then gives the parent.
            val root = inflater.inflate(R.layout.fragment_post_tags, parent, attach)
            return FragmentPostTagsBinding(root, root.findViewById(R.id.title_bar_page), root.findViewById(R.id.cust_view),
                root.findViewById(R.id.cust_all_tags_view))
        }
    }
}
