/*
 * Binds fragment_chat's root and its heading text view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.solterix.android.R

/** Binding of fragment_chat. */
class ChatBinding(private val rootView: View, val heading: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ChatBinding {
            // With attach true, inflate returns the parent, so the binding's root is the parent
            // and the heading lookup searches all of it.
            val root = inflater.inflate(R.layout.fragment_chat, parent, attach)
            return ChatBinding(root, root.findViewById(R.id.heading))
        }
    }
}
