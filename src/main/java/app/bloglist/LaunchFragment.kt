/*
 * Decides where startup goes after the splash, using the settings JSON cached under settingsData.
 * When the multisite add-on is on (status 1) and no store has been chosen yet, the single store,
 * or the one store matching the device country, is saved as active and the splash reruns with its
 * credentials. Several matches or none open MultiSiteFragment. Every other path goes to
 * handleConsentFlow, which shows ConsentFragment or, after a delay, home. Back closes the whole
 * task, and any exception is printed and swallowed, leaving this screen in place.
 */
package app.bloglist

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.viewbinding.ViewBinding
import app.api.ApiFactory
import app.api.AppConfig
import app.solterix.android.R
import app.solterix.android.network.response.settingsResponse.MultisiteConnectedStore
import app.solterix.android.network.response.settingsResponse.SettingsResponse
import base.BaseFragment
import com.google.gson.Gson
import databinding.LaunchBinding
import prefs.PrefsHelper
import repository.AppRepository
import settings.SettingsHelper

class LaunchFragment : BaseFragment<LaunchBinding, AppRepository>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is at least started. finishAffinity finishes this activity and the ones below
        // it with the same affinity.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        requireActivity().finishAffinity()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    override fun onViewCreated(view: View) {
        try {
            val configResponse = PrefsHelper.getString(
                requireContext(),
                "settingsData"
            )
            // Gson rebuilds the full SettingsResponse, which is handed to SettingsHelper before
            // any branching.
            val settingResponse =
                Gson().fromJson(configResponse, SettingsResponse::class.java)

            SettingsHelper.applySettings(settingResponse)

            val formStatus = PrefsHelper.getString(requireContext(), "consentData")

            // A null at any link (billing, add-ons, multisite feature or status) skips straight to
            // the consent flow.
            if (settingResponse.getBilling() != null && settingResponse.getBilling()
                    .getSubscription_add_ons() != null && settingResponse.getBilling()
                    .getSubscription_add_ons()
                    .getMultisite_support_feature() != null && settingResponse.getBilling()
                    .getSubscription_add_ons().getMultisite_support_feature().getStatus() != null
            ) {

                if (settingResponse.getBilling().getSubscription_add_ons()
                        .getMultisite_support_feature().getStatus() == 1
                ) {

                    // "0" means no store has been chosen yet; any other value goes to the consent
                    // flow.
                    if (PrefsHelper.getString(
                            requireContext(),
                            "multiSite"
                        ) == "0"
                    ) {

                        val connectedStores = settingResponse?.getBilling()
                            ?.getSubscription_add_ons()
                            ?.getMultisite_support_feature()?.getData()
                            ?.getMultisite_connected_stores()

                        // A missing or empty store list also falls back to the consent flow.
                        if (connectedStores != null && connectedStores.isNotEmpty()) {
                            val storeList = connectedStores.toList()

                            // Country code from the device locale; the !! throws when the fragment
                            // has no context, and the outer catch absorbs it.
                            val userCountryIso = context?.resources?.configuration?.locale?.country!!

                            var clientId: String? = ""
                            var count = 0

                            // With several stores, this counts those whose country_iso matches,
                            // ignoring case, and clientId keeps the last match. Device "US" with
                            // stores US, GB, US gives count 2 and opens MultiSiteFragment; device
                            // "GB" gives count 1. A single store is taken whatever its country.
                            if (storeList.size > 1) {
                                for (store in storeList) {
                                    if (userCountryIso.equals(store.getCountry_iso(), ignoreCase = true)) {
                                        count++
                                        clientId = store.getClient_id()
                                    }
                                }
                            } else if (storeList.size == 1) {
                                count = 1
                                clientId = storeList[0].getClient_id()
                            }

                            // first{} finds the store again by client id, so an earlier store with
                            // the same id is the one enabled.
                            if (count == 1 && clientId != null) {
                                enableMultiSite(storeList.first { it.getClient_id() == clientId })
                            } else {
                                // Zero or several country matches leave the choice to the user.
                                navigateToHome()
                            }

                        } else {

                            handleConsentFlow(settingResponse, formStatus)
                        }
                    } else {

                        handleConsentFlow(settingResponse, formStatus)
                    }
                } else {

                    handleConsentFlow(settingResponse, formStatus)
                }
            } else {

                handleConsentFlow(settingResponse, formStatus)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The form is shown only when the consent add-on status is 1, its form_bool is 1 and the
     * stored consentData is "0". For example, status 1, form_bool 1 and consentData "1" skips the
     * form and schedules home.
     */
    private fun handleConsentFlow(settingsResponse: SettingsResponse, formStatus: String) {
        try {
            val consentFeature = settingsResponse.billing
                ?.subscription_add_ons
                ?.consent_form_feature

            val consentEnabled = consentFeature?.status == 1
            val formShown = consentEnabled &&
                    consentFeature?.data?.form_bool == 1 &&
                    formStatus == "0"

            if (formShown) {
                if (isAdded) {
                    // ConsentFragment replaces this one without a back stack entry, and only while
                    // this fragment is attached.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.container, ConsentFragment())
                        .commit()
                }
            } else {
                if (activity != null && isAdded) {
                    // Handler() takes the current thread's looper; home opens after 1000 ms, and
                    // RunnableTask checks isAdded again since the fragment may be gone by then.
                    val handler = Handler()
                    handler.postDelayed(RunnableTask(0, this), 1000)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens MultiSiteFragment with fromStart = true and adds it to the back stack, so Back returns
     * here; nothing happens once the fragment is detached.
     */
    private fun navigateToHome() {
        try {
            if (isAdded) {

                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MultiSiteFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("fromStart", true)
                        }
                    })
                    .addToBackStack(null)
                    .commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The store's client id and secret go into CMS_SHARED_PREFERENCES, which SplashFragment reads
     * at start, and the cached masterToken is dropped from it.
     */
    private fun enableMultiSite(store: MultisiteConnectedStore) {
        requireContext().getSharedPreferences(
            "CMS_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        ).edit {
            // Storing "1" is what stops the multisite branch running again when the splash returns
            // here; the splash reruns under the matched store's credentials.
            putString("multiSite", "1")
            putString("client_id", store.getClient_id())
            putString("client_secret", store.getSecret())
            remove("masterToken")
        }
        // AppConfig is set directly too, so the running process uses the new credentials without
        // rereading preferences.
        AppConfig.clientId = store.getClient_id()
        AppConfig.clientSecret = store.getSecret()

        try {
            if (isAdded) {
                // SplashFragment replaces this screen and is added to the back stack.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.container, SplashFragment())
                    .addToBackStack(null)
                    .commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    override fun onFragmentDestroy() {

    }

    /**
     * Inflates fragment_launch_screen; its root must be a ConstraintLayout or the cast throws.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {


        val view = inflater.inflate(R.layout.fragment_launch_screen, container, false)

        return LaunchBinding(view as ConstraintLayout)

    }

    /**
     * Repository for the base class, built on ApiFactory.createApi().
     */
    override fun createViewModel(): AppRepository {

        return AppRepository(ApiFactory.createApi())
    }

}
