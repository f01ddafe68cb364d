/*
 * Opens a getting-started screen. The continue button and the skip link both navigate to a new
 * PostListFragment, while the two sign-in buttons pass their clicks to ViewClickHandler and
 * ViewClickHandler2, each built with 0 and this fragment.
 */
package app.bloglist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.api.ApiFactory
import app.base.BaseFragment
import app.databinding.FragmentGettingStartedBinding
import repository.AppRepository

class GettingStartedFragment : BaseFragment() {
    @SuppressLint("HardwareIds")
    override fun onViewModelReady() {
        super.onViewModelReady()
        (viewBinding() as FragmentGettingStartedBinding).btnContinue.setOnClickListener {
            // Each tap pushes a new PostListFragment instance with no arguments.
            navigateTo(PostListFragment())
        }
    }

    /**
     * The skip link is wired here while the continue button is wired in onViewModelReady, so each listener
     * depends on its own lifecycle hook running.
     */
    override fun onViewCreated(view: View) {
        (viewBinding() as FragmentGettingStartedBinding).txtSkip.setOnClickListener {
            navigateTo(PostListFragment())
        }
        (viewBinding() as FragmentGettingStartedBinding).btnSignIn.setOnClickListener(ViewClickHandler(0, this))
        (viewBinding() as FragmentGettingStartedBinding).btnAppSignIn.setOnClickListener(ViewClickHandler2(0, this))
    }

    /**
     * Every call builds a fresh AppRepository around a newly created API.
     */
    override fun createViewModel(): AppRepository = AppRepository(ApiFactory.createApi())

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false leaves the inflated view detached, so the caller is responsible for
        // attaching it to container.
        return FragmentGettingStartedBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
