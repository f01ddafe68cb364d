/*
 * Binds fragment_full_view's root, its WebView and its ComposeView.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import app.solterix.android.R

/** Binding of fragment_full_view. */
class FullViewBinding(private val rootView: View, val videoView: WebView, val imageCross: ComposeView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FullViewBinding {
            val root = inflater.inflate(R.layout.fragment_full_view, parent, attach)
            // A missing id yields null, which the Kotlin constructor rejects with a
            // NullPointerException, so the layout must hold both views.
            return FullViewBinding(root, root.findViewById(R.id.videoView), root.findViewById(R.id.imageCross))
        }
    }
}
