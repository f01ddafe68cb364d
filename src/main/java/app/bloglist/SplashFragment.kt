/*
 * Runs the startup screen. It restores stored client credentials and the master token into
 * AppConfig, asks SplashViewModel for a token, the init call or the settings depending on what is
 * cached, and observes all three results. checkForUpdateAndProceed forces an in-app update when
 * the settings demand it and otherwise calls showNextScreen. showNextScreen saves the sorted
 * monetization list, collects active app_open ads and steps through them with SplashAdsAction and
 * AdvanceAdsAction before opening LaunchFragment. A non-OK update result closes the activity.
 */
package app.bloglist

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.api.ApiFactory
import app.api.AppConfig
import app.api.AppMonetizationComparator
import app.api.SettingsCache
import app.solterix.android.R
import app.solterix.android.network.response.settingsResponse.AdsData
import app.solterix.android.network.response.settingsResponse.AppMonetizationData
import app.solterix.android.network.response.settingsResponse.SettingsResponse
import base.BaseFragment
import com.google.gson.Gson
import databinding.SplashBinding
import app.bloglist.SentryHandler
import helpers.ActionRunner
import logging.Logger
import prefs.PrefsHelper
import repository.AppRepository
import session.SessionManager
import update.UpdateManagerFactory
import viewmodel.SplashViewModel
import java.util.ArrayList

class SplashFragment : BaseFragment<SplashBinding, AppRepository>() {
    /**
     * Always true; it gates both the update lookup in onStart and the forced-update check.
     */
    val updateCheckEnabled = true

    /**
     * The base class's view model cast to SplashViewModel; any other type throws
     * ClassCastException on first use.
     */
    private val splashViewModel: SplashViewModel
        get() = getViewModel() as SplashViewModel

    /**
     * Shared with SplashAdsAction, which reaches this private field through its fragment.
     */
    private val actionRunner = ActionRunner()

    /**
     * Registered during construction, before the fragment reaches CREATED, as
     * registerForActivityResult requires. Any result code other than RESULT_OK finishes the
     * activity; RESULT_OK moves on to showNextScreen.
     */
    @JvmField
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                requireActivity().finish()
            } else {

                showNextScreen()
            }
        }

    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * Entry point on the companion that forwards to the instance method.
         */
        fun checkForUpdateAndProceed(fragment: SplashFragment) = fragment.checkForUpdateAndProceed()
    }

    /** The name of the settings' default language, "" when the settings do not list it. */
    fun getLanguageName(): String = defaultLanguageName()

    override fun onViewCreated(view: View) {


        // "0" is the unset value: AppConfig takes the stored id and secret only when both are
        // present; otherwise it keeps what it had.
        val clientId = requireContext().getSharedPreferences(
            "CMS_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        ).getString("client_id", "0")
        val clientSecret =
            requireContext().getSharedPreferences(
                "CMS_SHARED_PREFERENCES",
                Context.MODE_PRIVATE
            ).getString("client_secret", "0")
        // A chosen store's credentials are the ones the token request carries.
        if (clientId != "0" && clientSecret != "0") {
            AppConfig.clientId = clientId.toString()
            AppConfig.clientSecret = clientSecret.toString()
        }
        // The token is copied into AppConfig as read, even when it is empty or "0".
        val bearerToken = PrefsHelper.getString(requireContext(), "masterToken")
        AppConfig.masterToken = bearerToken
        // The cache is created on demand and its settings cleared, so no settings object from an
        // earlier run stays in memory.
        if (SettingsCache.instance == null) {
            SettingsCache.instance = SettingsCache()
        }
        SettingsCache.instance!!.settings = null

        // Three cases. No usable token requests one; a token plus cached settingsData (non-empty,
        // not "0") runs the init call; a token with nothing cached fetches the settings. For
        // example, token "abc" with settingsData "0" calls getSettings("abc").
        if (bearerToken.isEmpty() || bearerToken.equals("0")) {
            splashViewModel.getToken()
        } else {
            if (PrefsHelper.getString(requireContext(), "settingsData") != "0" && PrefsHelper.getString(requireContext(), "settingsData").length >0)
            splashViewModel.getInitApi(bearerToken)
            else
            splashViewModel.getSettings(bearerToken)
        }

        // Observers are bound to the view lifecycle and attached after the requests start.
        // LiveData hands a newly added observer its latest value, so a result that arrived earlier
        // is still delivered.
        splashViewModel.tokenResult.observe(
            viewLifecycleOwner,
            MasterTokenObserver(this@SplashFragment)
        )
        splashViewModel.initApiResult.observe(
            viewLifecycleOwner,
            InitResponseObserver(this@SplashFragment)
        )
        splashViewModel.settingsResult.observe(
            viewLifecycleOwner, SettingsObserver(
                this@SplashFragment
            )
        )
    }



    /**
     * Replaces this screen with LaunchFragment on the back stack; skipped once the fragment is
     * detached.
     */
    fun openLaunchFragment() {
        if (isAdded) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.container, LaunchFragment())
                .addToBackStack(null)
                .commit()
        }
    }



    /**
     * index must be valid for ads and that ad must carry an androidAdUnitId, or the !! access
     * throws. The step is then passed to actionRunner as a SplashAdsAction.
     */
    fun showAdForIndex(
        index: Int,
        ads: List<AppMonetizationData>,
        response: SettingsResponse
    ) {
        val adUnitId = ads[index].androidAdUnitId!!
        val activity = requireActivity()
        actionRunner.execute(
            SplashAdsAction(
                index,
                response,
                this@SplashFragment,
                ads
            )
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {

        val view = inflater.inflate(R.layout.fragment_splash, container, false)

        return SplashBinding(view as ConstraintLayout)


    }

    override fun createViewModel(): AppRepository {
        return AppRepository(ApiFactory.createApi())
    }

    override fun onSplashShown() {
        Logger.debug("CustomApp", "Inside Splash Fragment")
        SessionManager.start(AppConfig.sessionConfig)

    }

    override fun onFragmentDestroy() {


    }

    /**
     * On every start, asks the update manager for update info and lets ResumeUpdateListener handle
     * it; a null manager throws at the !!.
     */
    override fun onStart() {
        super.onStart()
        if(updateCheckEnabled) {
            val appUpdateManager = UpdateManagerFactory.create(requireContext())!!
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener(ResumeUpdateListener(appUpdateManager, this@SplashFragment))

        }

    }
    /**
     * The forced path runs only when general1.force_app_to_update_latest_version is 1. It hands
     * the lookup result to UpdateCallback and a failure to SentryHandler, and does not call
     * showNextScreen itself. Any other value, or null settings, goes straight to showNextScreen.
     */
    fun checkForUpdateAndProceed() {
        if(updateCheckEnabled){

            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            val settingsResponse = SettingsCache.instance!!.getSettings(requireContext())
            if (settingsResponse?.general1?.force_app_to_update_latest_version != null &&
                settingsResponse.general1.force_app_to_update_latest_version == 1
            ) {
                try {
                    val appUpdateManager = UpdateManagerFactory.create(requireContext())
                    val updateInfoTask = appUpdateManager?.appUpdateInfo
                    Logger.debug("CustomApp", "Checking for updates")

                    updateInfoTask?.addOnSuccessListener(
                        UpdateCallback(appUpdateManager, this@SplashFragment)
                    )

                    updateInfoTask?.addOnFailureListener(
                        SentryHandler(this@SplashFragment)
                    )




                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                showNextScreen()
            }
        }else{
            showNextScreen()
        }

    }
    /**
     * Without settings, the user gets a toast and stays here; without monetization data,
     * LaunchFragment opens directly.
     */
    fun showNextScreen() {
        if (SettingsCache.instance == null) {
            SettingsCache.instance = SettingsCache()
        }
        val settingsResponse = SettingsCache.instance!!.getSettings(requireContext())
        if (settingsResponse != null) {
            if (settingsResponse.appMonetizationData != null) {

                if (SettingsCache.instance == null) {
                    SettingsCache.instance = SettingsCache()
                }
                var adsDs: List<AppMonetizationData> = settingsResponse.appMonetizationData!!
                try {
                    // If the comparator throws, the unsorted list is the one saved.
                    adsDs = adsDs.sortedWith(
                        AppMonetizationComparator()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The sorted list is stored as JSON under app_monetization_data with apply(),
                // which writes asynchronously.
                val data = Gson().toJson(adsDs)
                val editor: SharedPreferences.Editor = requireContext().getSharedPreferences(
                    "CMS_SHARED_PREFERENCES",
                    Context.MODE_PRIVATE
                ).edit()
                editor.putString(
                    "app_monetization_data",
                    data
                )
                editor.apply()


                // Ads to show are filtered from the settings list in its own order, not from the
                // sorted copy. Only entries with adStatus "active" and type "app_open", compared
                // exactly, are kept; for example, [active app_open, inactive app_open, active
                // banner] yields one ad.
                val ads: MutableList<AppMonetizationData?> = ArrayList<AppMonetizationData?>()
                val adsData: AdsData? = settingsResponse.appMonetizationData
                if (adsData != null && !adsData.isEmpty()) {
                    for (ad in adsData) {
                        if (ad.adStatus == "active") {
                            if (ad.type == "app_open") {
                                ads.add(ad)
                            }
                        }
                    }
                }

                val message = "Ads Size === " + ads.size
                Logger.debug("CustomApp", message)

                // A non-empty list starts at index 0, and AdvanceAdsAction opens LaunchFragment
                // after the last ad. With one ad, that happens right after it.
                if (ads != null && !ads.isEmpty()) {
                    if (ads.size > 0) {
                        showAdForIndex(
                            DEFAULT_INDEX,
                            ads as MutableList<AppMonetizationData>,
                            settingsResponse
                        )
                    } else {
                        openLaunchFragment()
                    }
                } else {
                    openLaunchFragment()
                }
            } else {
                openLaunchFragment()
            }
        } else {
            AppConfig.showToast(this@SplashFragment, "Please try again later")
        }
    }

    /**
     * One step of the ad chain. It takes the fragment's activity, which throws
     * IllegalStateException once the fragment is detached, then hands an AdvanceAdsAction for the
     * same index to the fragment's actionRunner.
     */
    class SplashAdsAction(
        private val index: Int,
        private val response: SettingsResponse,
        private val fragment: SplashFragment,
        private val ads: List<AppMonetizationData>
    ) : () -> Unit {
        override fun invoke() {
            val activity: Activity = fragment.requireActivity()

            fragment.actionRunner.execute(
                AdvanceAdsAction(
                    index,
                    response,
                    fragment,
                    ads
                )
            )
        }
    }


}
