package app.bloglist

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import app.api.ApiFactory
import app.solterix.android.ui.activities.HomeActivity
import base.BaseFragment
import com.appmysite.baselibrary.webview.AMSSimpleWebView
import databinding.TermsWebViewBinding
import logging.Logger
import repository.AppRepository

class TermsWebViewFragment : BaseFragment<TermsWebViewBinding, AppRepository>() {

    /**
     * Set from the binding in onViewCreated; before that it is null.
     */
    private var webView: AMSSimpleWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // In a host other than HomeActivity the cast throws and is caught, so back
                    // then does nothing.
                    try {
                        (requireActivity() as HomeActivity).onFragmentBackPressed(this@TermsWebViewFragment)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: android.view.ViewGroup?) =
        TermsWebViewBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View) {
        try {
            Logger.log("WebviewMain", "ActivityCreated")
            val bundle = arguments
            webView = binding.simpleWebview
            webView!!.setTitleHeading("Terms & Conditions")

            try {
                // bundle!! throws when no arguments were set, and the inner catch then leaves the
                // web view unloaded.
                var url = bundle!!.getString("url")
                if (!URLUtil.isNetworkUrl(url)) {
                    url = "http://$url"
                }

                val cm =
                    requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val capabilities = if (network != null) cm.getNetworkCapabilities(network) else null
                // Only Wi-Fi and cellular count as connected; an active network with other
                // transports, such as Ethernet, is treated as offline.
                val isConnected = capabilities?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                } ?: false
                if (isConnected) {
                    if (url!!.isNotEmpty()) {
                        webView!!.initWebView(url)
                    }
                } else {
                    // Offline shows only the timeout image; nothing retries the load later.
                    binding.imgTimeout.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createPresenter(): AppRepository = AppRepository(ApiFactory.createApi())

    override fun initObservers() {}
}
