/*
 * Shows an HTML string from the fragment arguments in a full-screen WebView and hides the host's
 * bottom bar while it is open. onCreate registers a back handler. onViewCreated hides the bottom
 * bar, reads and trims the markup, installs a close icon composable, configures the WebView and
 * then loads the markup. On a HomeActivity host, the back handler brings the bottom bar back
 * before removing the fragment, which undoes what onViewCreated did.
 */
package app.bloglist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.api.ApiFactory
import app.solterix.android.ui.activities.HomeActivity
import app.base.BaseFragment
import databinding.FullViewBinding
import kotlin.jvm.internal.Ref
import logging.Logger
import repository.AppRepository

class FullViewFragment : BaseFragment() {
    /**
     * Holds page markup from the "DataUrl" argument. It is loaded as text/html data and is never
     * fetched as an address. It stays null when the argument is absent.
     */
    private var dataUrl: String? = null
    lateinit var videoView: WebView

    override fun createViewModel(): AppRepository {
        return AppRepository(
            ApiFactory.createApi()
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FullViewBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner keeps the callback active only while the
        // fragment is started, and removes it on destroy; the true argument enables it at once.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    // Other hosts only pop the back stack, so the bottom bar is left as it is.
                    if (requireActivity() is HomeActivity) {
                        (requireActivity() as HomeActivity).restoreBottomBar()
                        (requireActivity() as HomeActivity).removeFragment(this@FullViewFragment)
                    } else {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    // If the fragment is already detached, requireActivity throws; the back press
                    // is then printed and ignored.
                    e.printStackTrace()
                }
            }
        })
    }

    @SuppressLint("UseRequireInsteadOfGet", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View) {
        // hide bottom bar
        (requireActivity() as HomeActivity).bottomBar
            .setBottomBarVisibility(View.GONE)
        videoView = pBinding.videoView
        // get data url from the arguments
        if (arguments != null) {
            try {
                // A key present with a null value leaves dataUrl null, so an empty document is
                // loaded.
                if (arguments!!.containsKey("DataUrl")) {
                    dataUrl = arguments!!.getString("DataUrl")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (dataUrl != null) {
            // Only these two exact spellings are removed. For example, "border-radius: 20px;
            // color:red" becomes " color:red", while "border-radius: 10px;" stays.
            dataUrl = dataUrl!!.replace("border-radius: 20px;", "")
            dataUrl = dataUrl!!.replace("border-radius:20px;", "")
            Logger.log("CustomApp", dataUrl!!)
        }

        pBinding.imageCross
            .setContent(
                composableLambdaInstance(
                    1079379739,  /* tracking = */true, CloseIconComposable(this@FullViewFragment)
                ) as @Composable () -> Unit
            )


        // With a transparent WebView background, the fragment layout shows through wherever the
        // page draws nothing.
        videoView.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )
        // Scripts and DOM storage are turned on so pages that rely on them can run. Overview mode
        // together with a wide viewport scales the page to the view's width.
        videoView.settings.setJavaScriptEnabled(true)
        videoView.settings.setLoadWithOverviewMode(true)
        videoView.settings.setUseWideViewPort(true)
        videoView.settings.setDomStorageEnabled(true)
        // The clients are set before loadDataWithBaseURL, so the first load already goes through
        // them.
        videoView.webViewClient = VideoWebViewClient(this@FullViewFragment)
        // This is an empty mutable holder for a View, handed to the chrome client so the client
        // can keep a view reference between its callbacks.
        val customViewRef = Ref.ObjectRef<View?>()
        videoView.setWebChromeClient(
            FullscreenChromeClient(
                this@FullViewFragment,
                customViewRef
            )
        )
        // The base URL is empty and the history URL is null. A null dataUrl loads an empty
        // document, not a previous page.
        videoView.loadDataWithBaseURL("", if (dataUrl != null) dataUrl else "", "text/html", "UTF-8", null)
    }

    fun onRefresh() {
    }


    private val pBinding: FullViewBinding
        get() = binding as FullViewBinding
}
