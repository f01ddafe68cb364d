/*
 * Binds fragment_multi_site's root, merge-app view, title bar and heading.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.solterix.android.R
import com.appmysite.baselibrary.mergeapp.AMSMergeAppView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of fragment_multi_site. */
class MultiSiteBinding(
    private val rootView: LinearLayout,
    val amsMergeApp: AMSMergeAppView,
    val titleBar: AMSTitleBar,
    val heading: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): MultiSiteBinding {
            // The cast needs a LinearLayout root; with attach true inflate returns the parent
            // instead, so the parent would have to be one.
            val root = inflater.inflate(R.layout.fragment_multi_site, parent, attach) as LinearLayout
            // Each lookup must find its view, since a null fails the constructor's non-null
            // parameter check.
            return MultiSiteBinding(root, root.findViewById(R.id.ams_merge_app), root.findViewById(R.id.title_bar),
                root.findViewById(R.id.heading))
        }
    }
}
