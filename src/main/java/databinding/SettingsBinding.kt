/*
 * Binds fragment_settings's root and its settings compose view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.solterix.android.R
import com.appmysite.baselibrary.settings.AMSSettingViewCompose

/** Binding of fragment_settings. */
class SettingsBinding(private val rootView: View, val compose: AMSSettingViewCompose) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SettingsBinding {
            // With attach true the parent becomes the root, and the lookup then searches the whole
            // parent.
            val root = inflater.inflate(R.layout.fragment_settings, parent, attach)
            // A missing compose id throws a NullPointerException at construction.
            return SettingsBinding(root, root.findViewById(R.id.compose))
        }
    }
}
