package app.bloglist

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.api.ApiResult
import app.api.SettingsCache
import app.solterix.android.MainActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dialogs.OkClickListener
import logging.Logger
import prefs.PrefsUtil
import viewmodel.SplashViewModel

/**
 * Observer for the settings API to handle updates when settings are retrieved.
 * Observes the ApiResult of the settings API call and processes it.
 *
 * This class is useful for results from the settings API, which could lead to updates in the user interface,
 * like changing the language setting or displaying an error message if the API call fails.
 *
 * The onChanged method in this class is triggered when there is a change in the observed LiveData object,
 * in this case, the result of the settings API call.
 * */
class SettingsObserver(private val fragment: SplashFragment) : Observer<Any?> {
    /**
     * Triggered when there is a change in the value of the LiveData object.
     * In this case, that occurs when the settings API call finishes, whether it succeeded or failed.
     *
     * @param value The ApiResult of the settings API call.
     *
     * The function performs the following steps:
     *
     * 1. It checks whether the API call was successful or not.
     *    - If not successful, it proceeds to the error-handling code.
     *      If there was an error code 419 and the error message matches
     *      "Unauthenticated. Invalid Master token.", it initiates a request to get a new token.
     *      If it's any other error, it retrieves a settings string from shared preferences
     *      and then either proceeds from the splash fragment or shows
     *      an error message depending on whether stored settings exist.
     *    - If the API call was successful, it clears the previous settings from shared preferences,
     *      serializes the new settings obtained from this API call using Gson, stores
     *      this serialized string into shared preferences and applies the default language
     *      when no language was chosen locally.
     * */
    override fun onChanged(value: Any?) {
        // A null value or unknown result shows only a snackbar and the splash screen does not
        // proceed.
        when (val apiResult = value as ApiResult<*>?) {
            is ApiResult.Success -> {
                // Clear stored settings
                PrefsUtil.remove(fragment.requireContext(), "settingsData")

                SettingsCache.getInstance()!!.settings = null
                // Settings Success
                val gson = Gson()
                val result: String? = gson.toJson(apiResult.value)

                // toJson returns "null" rather than null for a null value, so the assertion passes
                // and that string is stored.
                PrefsUtil.putString(fragment.requireContext(), result!!, "settingsData")

                val langLocal = PrefsUtil.getString(fragment.requireContext(), "langLocal")
                val setting = SettingsCache.getInstance()!!.getSettings(fragment.requireContext())

                // The server default language is applied only when the user has not chosen one
                // locally; "0" is the missing-value default read back from PrefsUtil.
                if (langLocal == "0" || langLocal.isEmpty()) {

                    if (setting != null) {
                        try {
                            val defaultLanguage = setting.general1?.default_language
                            if (defaultLanguage != null) {
                                // Only the part before the first underscore is used; for example
                                // "fr_CA" gives "fr".
                                val parts = defaultLanguage.split("_")
                                val languageCode = parts[0]

                                //Check for default language
                                val defaultLang = PrefsUtil.getString(
                                    fragment.requireContext(),
                                    "defaultLang"
                                )
                                // Stored default values are replaced only when none exists or the
                                // server default changed, but the app language is set on every
                                // pass.
                                if (defaultLang == "0" || languageCode != defaultLang) {
                                    Logger.log(
                                        "CustomApp",
                                        "Default Language set -- $languageCode"
                                    )
                                    PrefsUtil.remove(fragment.requireContext(), "defaultLang")
                                    PrefsUtil.remove(fragment.requireContext(), "defLanguageName")
                                    PrefsUtil.putString(fragment.requireContext(), languageCode, "defaultLang")

                                    val language = fragment.getLanguageName()
                                    if (language.isNotEmpty()) {
                                        PrefsUtil.putString(
                                            fragment.requireContext(),
                                            language,
                                            "defLanguageName"
                                        )
                                    }
                                }
                                (fragment.requireActivity() as MainActivity).setAppLanguage(languageCode)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    Logger.log("CustomApp", "Language set")
                }

                // Runs whether or not a language was applied, so a language error never blocks
                // startup.
                SplashFragment.checkForUpdateAndProceed(fragment)

            }

            is ApiResult.Failure -> {
                if (apiResult.errorCode == 419
                    && "${apiResult.errorBody?.message}".equals("Unauthenticated. Invalid Master token.",
                        ignoreCase = true)) {

                    // Trigger Get Master Token
                    val viewModel = fragment.viewModel as SplashViewModel
                    viewModel.getToken()

                } else {
                    val sharedPref = fragment.requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                    // "0" is the fallback when no settings were ever saved; stored settings let
                    // the app continue offline after a failed refresh.
                    val setting = sharedPref.getString("settingsData", "0").toString()

                    // With no stored settings there is nothing to run on, so the user only gets a
                    // retry dialog.
                    if (setting == "0" || setting.isEmpty()) {
                        fragment.requireActivity().run {
                            val builder = AlertDialog.Builder(this)
                            builder.setMessage("Please try again later!").setPositiveButton(
                                    "OK",
                                    OkClickListener(this)
                            )
                            val dialog = builder.create()
                            dialog.show()
                        }
                    } else {
                        SplashFragment.checkForUpdateAndProceed(fragment)
                    }
                }
            }
            else -> {
                fragment.requireActivity().run {

                    fragment.view?.let {
                        Snackbar.make(it, "Please try again later!", Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
