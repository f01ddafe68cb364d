/*
 * Binds fragment_post_list's title bar, sort button, empty-state text and post list.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.solterix.android.R
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of fragment_post_list. */
class PostListBinding(
    private val rootView: View,
    val titleBar: AMSTitleBar,
    val sortButton: Button,
    val emptyText: TextView,
    val postRecycler: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PostListBinding {
            // No cast here, so any root type works; with attach true the root held is the parent.
            val root = inflater.inflate(R.layout.fragment_post_list, parent, attach)
            // All four ids must exist, as any null lookup makes the non-null constructor
            // parameters throw.
            return PostListBinding(root, root.findViewById(R.id.title_bar), root.findViewById(R.id.sort_button),
                root.findViewById(R.id.empty_text), root.findViewById(R.id.post_recycler))
        }
    }
}
