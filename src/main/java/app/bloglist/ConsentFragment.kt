/*
 * Inflates fragment_consent by hand and wires its accept button to save the consent flag and swap
 * the container to LaunchFragment.
 */
package app.bloglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.api.ApiFactory
import app.solterix.android.R
import base.BaseFragment
import prefs.PrefsHelper
import repository.AppRepository

/** The consent form: accepting stores consentData "1", so it is not shown again, and the launch screen routes on. */
class ConsentFragment : BaseFragment<ViewBinding, AppRepository>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_consent, container, false) as LinearLayout
        // ViewBinding's single method is getRoot, so this lambda returning the inflated root
        // serves as the binding.
        return ViewBinding { root }
    }

    override fun createViewModel() = AppRepository(ApiFactory.createApi())

    override fun onViewCreated(view: View) {
        view.findViewById<View>(R.id.btn_accept).setOnClickListener {
            PrefsHelper.save(requireContext(), "1", "consentData")
            // replace removes this fragment and no back-stack entry is added, so Back does not
            // return to the form.
            parentFragmentManager.beginTransaction().replace(R.id.container, LaunchFragment()).commit()
        }
    }
}
