/*
 * Binds fragment_pages's FrameLayout root, its page list compose view and its progress bar.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import app.solterix.android.R
import com.appmysite.baselibrary.custompages.AMSPageListComposeView

/** Binding of fragment_pages. */
class PagesBinding(private val rootView: FrameLayout, val custAllPagesView: AMSPageListComposeView, val progressBar: ProgressBar) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PagesBinding {
            // The root must be a FrameLayout; attach true makes inflate return the parent, which
            // then must be one.
            val root = inflater.inflate(R.layout.fragment_pages, parent, attach) as FrameLayout
            // Either view missing yields null, and the constructor throws a NullPointerException.
            return PagesBinding(root, root.findViewById(R.id.cust_all_pages_view), root.findViewById(R.id.progress_bar))
        }
    }
}
