package app.bloglist

import androidx.lifecycle.Observer
import app.api.ApiResult
import app.api.AppConfig
import app.api.SettingsCache
import app.solterix.android.network.response.InitApiResponse
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import viewmodel.SplashViewModel

/**
 * Observer for the init API to check if data is already present in the Gson object. If it is present,
 * it will parse the SharedPreferences object and fetch the values of _id and init_updated_at.
 * The values obtained from the Gson object will be compared against those from the SharedPreferences.
 * Based on this comparison, it will decide whether to fetch the settings
 * or to proceed to the next screen.
 * */
class InitResponseObserver(private val fragment: SplashFragment) : Observer<Any?> {
    /**
     * Listens for API response and updates UI accordingly.
     * @param value ApiResult instance which indicates success or failure of the API request.
     *
     * Detailed Explanation:
     * The function is corresponding to a change in the value of an observable data-holder.
     * When any change occurs, the function is called to react to this change. In this specific
     * scenario, the observer is waiting for updates from an API request.
     *
     * Smart type casting is used to check the type of {@param value} and the operation proceeds accordingly:
     * 1. If the result is a success, it initializes a Gson object and tries to parse the data.
     *    - If data is null, it makes a new API call to fetch the settings.
     *    - It attempts to deserialize the data into a specific data class {@code InitApiResponse}.
     *    - Using the {@link SettingsCache}, it tries to get the settings.
     *    - It checks whether the parsed ID and updated date are equal to saved ones.
     *      - If they are equal, it directly calls the next screen function.
     *      - If they're not, it fetches new settings.
     *    - If an exception occurs during this process, it calls for new settings.
     *
     * 2. If the operation failed, it checks the error code:
     *    - If the code is 419 and the error message matches the 'Invalid Master token.' message,
     *      a new token request is made.
     *    - For all other errors, it fetches new settings and displays a snackbar message notifying the user
     *      that an error occurred.
     * */
    override fun onChanged(value: Any?) {
        // A null value casts to null and lands in the else branch, which still requests settings
        // and shows a snackbar.
        when (val apiResult = value as ApiResult<*>?) {
            is ApiResult.Success -> {
                val gson = Gson()
                // The result is serialized to JSON and parsed back as InitApiResponse, so any
                // payload whose fields match is accepted; a payload that does not fit throws and
                // is caught below.
                val data: String? = gson.toJson(apiResult.value)

                try {
                    if (data != null) {
                        val initResponse = gson.fromJson(data, InitApiResponse::class.java)
                        // getInstance() is asserted non-null; if it were null the exception is
                        // caught and settings are fetched again rather than crashing.
                        val prefResponse = SettingsCache.getInstance()!!.getSettings(fragment.requireContext())

                        // Compare _id and init_update_at between data from memory and SharedPrefs
                        if (prefResponse?._id != null && prefResponse.init_updated_at != null
                            && initResponse?._id != null && initResponse.init_updated_at != null
                            && initResponse._id == prefResponse._id
                            && prefResponse.init_updated_at == initResponse.init_updated_at) {
                            // Proceed to Home screen
                            SplashFragment.checkForUpdateAndProceed(fragment)
                        } else {
                            // Get Settings
                            val viewModel = fragment.viewModel as SplashViewModel
                            // Any mismatch or missing _id or init_updated_at on either side forces
                            // a fresh settings fetch, so an empty cache never skips the settings
                            // call.
                            viewModel.getSettings(AppConfig.masterToken)
                        }
                    } else {
                        val viewModel = fragment.viewModel as SplashViewModel
                        viewModel.getSettings(AppConfig.masterToken)
                    }
                } catch (e: Exception) {
                    val viewModel = fragment.viewModel as SplashViewModel
                    // Every parse or lookup failure falls back to fetching settings, so the splash
                    // flow always moves on.
                    viewModel.getSettings(AppConfig.masterToken)
                }
            }

            is ApiResult.Failure -> {
                // Only a 419 with exactly this message, ignoring case, requests a new token; the
                // message is interpolated, so a missing body becomes "null" and does not match.
                if (apiResult.errorCode == 419
                    && "${apiResult.errorBody?.message}".equals("Unauthenticated. Invalid Master token.",
                    ignoreCase = true)) {

                    // Trigger Get Master Token
                    val viewModel = fragment.viewModel as SplashViewModel
                    viewModel.getToken()

                } else {
                    // Get Settings
                    val viewModel = fragment.viewModel as SplashViewModel
                    // Settings are still requested on other failures; the SettingsObserver decides
                    // whether cached settings are enough to continue.
                    viewModel.getSettings(AppConfig.masterToken)

                    fragment.requireActivity().run {
                        fragment.view?.let {
                            Snackbar.make(it, "Please try again later!", Snackbar.LENGTH_SHORT).show()
                        }
                        // Returns from onChanged itself, since run is inline; nothing follows, so
                        // it only ends the method early.
                        return
                    }
                }
            }
            else -> {
                val viewModel = fragment.viewModel as SplashViewModel
                viewModel.getSettings(AppConfig.masterToken)

                fragment.requireActivity().run {

                    fragment.view?.let {
                        Snackbar.make(it, "Please try again later!", Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
