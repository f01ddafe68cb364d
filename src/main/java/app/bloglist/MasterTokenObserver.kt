/*
 * Receives the result of the master token request and handles it on the splash screen. On success
 * it saves the access token to the "CMS_SHARED_PREFERENCES" SharedPreferences and to AppConfig,
 * then asks SplashViewModel for settings with that token. On a failure, or on a null or unknown
 * result, it shows a "Please try again later!" dialog whose OK button is handled by
 * OkClickListener.
 */
package app.bloglist

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.api.ApiResult
import app.api.AppConfig
import app.solterix.android.network.response.MasterTokenResponse
import dialogs.OkClickListener
import viewmodel.SplashViewModel

class MasterTokenObserver(private val fragment: SplashFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value is not a Success or a Failure, so it falls through to the else branch and
        // shows the dialog.
        when (val apiResult = value as ApiResult<*>?) {
            is ApiResult.Success -> {
                // Get master token
                val masterToken = (apiResult.value as MasterTokenResponse).access_token

                fragment.let {
                    val sharedPref = it.requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                    // apply() writes asynchronously, so the token is also put into AppConfig below
                    // for immediate use in this process.
                    with(sharedPref.edit()) {
                        putString("masterToken", masterToken)
                        apply()
                    }
                }

                AppConfig.masterToken = masterToken

                // The settings request must use the token just received, so the new value is
                // passed in directly.
                val viewModel = fragment.viewModel as SplashViewModel
                viewModel.getSettings(masterToken)
            }
            is ApiResult.Failure -> {
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached when the result arrives.
                fragment.requireActivity().run {
                    val builder = AlertDialog.Builder(this)
                    val dialog = builder
                        .setMessage("Please try again later!").setPositiveButton(
                            "OK",
                            OkClickListener(this)
                        )
                    dialog.create().show()
                }
            }
            else -> {
                fragment.requireActivity().run {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("Please try again later!").setPositiveButton(
                            "OK",
                            OkClickListener(this)
                    )
                    val dialog = builder.create()
                    dialog.show()
                }
            }
        }
    }
}
