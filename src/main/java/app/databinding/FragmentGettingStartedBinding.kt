/*
 * inflate builds the layout and looks up its four text views by id, handing them with the root to
 * the constructor; getRoot returns that root.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.solterix.android.R

/** Binding of fragment_getting_started. */
class FragmentGettingStartedBinding(
    private val rootView: View,
    val btnContinue: TextView,
    val txtSkip: TextView,
    val btnSignIn: TextView,
    val btnAppSignIn: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentGettingStartedBinding {
            val root = inflater.inflate(R.layout.fragment_getting_started, parent, attach)
            // A missing id makes findViewById return null, which fails as soon as it reaches a
            // non-null TextView parameter.
            return FragmentGettingStartedBinding(root, root.findViewById(R.id.btn_continue), root.findViewById(R.id.txt_skip),
                root.findViewById(R.id.btn_sign_in), root.findViewById(R.id.btn_app_sign_in))
        }
    }
}
