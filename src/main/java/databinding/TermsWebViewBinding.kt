/*
 * Binds fragment_terms_web_view's root, its web view and its timeout image.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import app.solterix.android.R
import com.appmysite.baselibrary.webview.AMSSimpleWebView

/** Binding of fragment_terms_web_view. */
class TermsWebViewBinding(private val rootView: View, val simpleWebview: AMSSimpleWebView, val imgTimeout: ImageView) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TermsWebViewBinding {
            val root = inflater.inflate(R.layout.fragment_terms_web_view, parent, attach)
            // Both lookups must succeed, since a null view fails the constructor's non-null check;
            // with attach true they search the parent.
            return TermsWebViewBinding(root, root.findViewById(R.id.simple_webview), root.findViewById(R.id.img_timeout))
        }
    }
}
