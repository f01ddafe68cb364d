/*
 * Binds fragment_page_detail's FrameLayout root, page detail view and progress bar, found by id in
 * inflate.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import app.solterix.android.R
import com.appmysite.baselibrary.custompages.AMSPageDetailView

/** Binding of fragment_page_detail. */
class PageDetailBinding(private val rootView: FrameLayout, val pageDetailView: AMSPageDetailView, val progressBar: ProgressBar) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PageDetailBinding {
            // With attach false the layout's own root is cast; with attach true the parent is
            // returned instead and must itself be a FrameLayout.
            val root = inflater.inflate(R.layout.fragment_page_detail, parent, attach) as FrameLayout
            return PageDetailBinding(root, root.findViewById(R.id.page_detail_view), root.findViewById(R.id.progress_bar))
        }
    }
}
