/*
 * inflate builds post_category_compose and finds the title bar, category view and progress bar by
 * id, passing them with the root to the constructor.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import app.solterix.android.R
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of post_category_compose. */
class PostCategoryComposeBinding(
    private val rootView: LinearLayout,
    val titleBar: AMSTitleBar,
    val custAllPagesView: AMSCategoryComposeView,
    val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PostCategoryComposeBinding {
            // The root is cast to LinearLayout; with attach true, inflate returns the parent
            // instead, so the parent must then be a LinearLayout too.
            val root = inflater.inflate(R.layout.post_category_compose, parent, attach) as LinearLayout
            return PostCategoryComposeBinding(root, root.findViewById(R.id.title_bar), root.findViewById(R.id.cust_all_pages_view),
                root.findViewById(R.id.progress_bar))
        }
    }
}
