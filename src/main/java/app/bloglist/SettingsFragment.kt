/*
 * Builds the settings screen. onViewCreated reads cached settings, launch arguments, shared
 * preferences and the notification permission, folds them into one SettingsState, and hands that
 * state to the compose view in the binding. onResume re-reads only the notification permission, so
 * a change made in system settings shows on return. User actions come back through the
 * SettingsCallbacks methods, and most of them open another fragment with openScreen. The
 * settingsResponse cached in onViewCreated supplies the terms URL to onLogoutClick.
 */
package app.bloglist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import app.api.ApiFactory
import app.api.AppConfig
import app.api.SettingsCache
import app.solterix.android.R
import app.solterix.android.network.response.settingsResponse.SettingsResponse
import app.solterix.android.network.response.settingsResponse.SubscriptionAddOns
import app.solterix.android.ui.activities.HomeActivity
import app.ui.settings.SettingsCallbacks
import app.ui.settings.SettingsState
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.SettingsBinding
import repository.AppRepository
import storage.UserDataStore

class SettingsFragment : BaseFragment<SettingsBinding, AppRepository>(), SettingsCallbacks {

    /**
     * One state object lives as long as the fragment and is changed in place; onViewCreated fills
     * it and onResume changes only showCurrency before pushing it again.
     */
    private val settingsState = SettingsState()
    /**
     * Null until onViewCreated runs; onLogoutClick dereferences its terms URL with !!.
     */
    private var settingsResponse: SettingsResponse? = null

    // ───── Lifecycle ────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        // HomeActivity decides what back means here; any other host just pops the
                        // top back-stack entry.
                        if (requireActivity() is HomeActivity) {
                            (requireActivity() as HomeActivity).onFragmentBackPressed(this@SettingsFragment)
                        } else {
                            val fm = requireActivity().supportFragmentManager
                            fm.popBackStack()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View) {
        // Creates the shared cache on first use, so the !! on the next line always finds an
        // instance.
        if (null == SettingsCache.instance) {
            SettingsCache.instance = SettingsCache()
        }
        settingsResponse = SettingsCache.instance!!.getSettings(requireContext())

        var screenTitle = getString(R.string.settings)
        var headerBarStatus = AMSTitleBar.LeftButton.BACK
        try {
            val bundle = arguments
            // fromBottom true means the left button becomes MENU or NONE, depending on
            // HomeActivity.shouldShowMenu; otherwise it stays BACK. In any other host the cast
            // throws, and the outer catch keeps BACK and the default title, because the postTitle
            // step is never reached.
            if (bundle != null && bundle.containsKey("fromBottom") &&
                bundle.getBoolean("fromBottom")
            ) {
                headerBarStatus = if ((requireActivity() as HomeActivity).shouldShowMenu()) {
                    AMSTitleBar.LeftButton.MENU
                } else {
                    AMSTitleBar.LeftButton.NONE
                }
            }
            try {
                // A postTitle argument replaces the default settings title; a stored null keeps
                // the default.
                if (bundle?.containsKey("postTitle") == true) {
                    val title = bundle.getString("postTitle")
                    if (title != null) screenTitle = title
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
        }
        val helpBtnTitle = getString(R.string.chat_with_us)

        var chatSupport = false
        var isEnableTerms = false
        // Stays empty unless the language support add-on has status 1; then it holds the label
        // from languageLabel.
        var siteUrl = ""

        // Missing billing data or add-ons leave both the chat flag and the terms flag false.
        val subscriptionAddOn = settingsResponse?.billing?.subscription_add_ons
        if (subscriptionAddOn != null) {
            try {
                chatSupport = chatPushEnabled(subscriptionAddOn)

                val languageSupportFeature = subscriptionAddOn.language_support_feature
                if (languageSupportFeature != null &&
                    languageSupportFeature.status == 1
                ) {
                    isEnableTerms = true
                    siteUrl = languageLabel()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Profile toggle visibility (multisite)
        val multisite =
            settingsResponse?.billing?.subscription_add_ons?.multisite_support_feature
        // The profile row needs multisite status 1 and more than one connected store: a list of 2
        // passes, while 1, empty or null does not.
        val enableAccountScreen = multisite != null &&
                multisite.status == 1 &&
                multisite.data?.multisite_connected_stores?.let {
                    it.isNotEmpty() && it.size > 1
                } == true

        val mContext = requireContext()
        val sharedPrefs = mContext.getSharedPreferences(
            "CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE
        )
        // MergeAppName defaults to "0" when unset; both "0" and an empty value end up as an empty
        // siteName.
        val appName = sharedPrefs.getString(
            "MergeAppName", "0"
        ).toString()
        var siteName = appName
        if (siteName.isEmpty() || siteName == "0") siteName = ""

        // The logout row shows only when a terms page URL exists, because onLogoutClick passes
        // that URL on.
        val enableLogout =
            !settingsResponse?.general1?.website_terms_conditions_page_url.isNullOrEmpty()

        val notificationsEnabled = NotificationManagerCompat.from(mContext).areNotificationsEnabled()

        // ── Populate state ────────────────────────────────────────
        settingsState.apply {
            // Points the state back at this fragment, so clicks in the compose view reach the
            // SettingsCallbacks overrides below.
            callbacks = this@SettingsFragment
            titleBar = headerBarStatus
            headerTitle = screenTitle
            headerSubtitle = "Version 1.1.4"
            headerLoading = false

            showProfile = enableAccountScreen
            showPushNotifications = chatSupport
            // showCurrency carries the system notification permission, and currencyLabel below
            // holds the chat_with_us string.
            showCurrency = notificationsEnabled
            showSite = false
            showTerms = isEnableTerms
            showLogout = enableLogout

            getString(R.string.notifications)
            siteLabel = getString(R.string.site)
            this.siteName = siteName
            this.siteUrl = siteUrl
            currencyLabel = helpBtnTitle
            languageLabel = getString(R.string.language)
            termsLabel = getString(R.string.terms_condition)
            pushLabel = getString(R.string.push_notifications)
            footerText = ""
        }
        // The whole state is pushed at once; onResume pushes it again after refreshing
        // showCurrency.
        binding.compose.updateSettings(settingsState)
    }

    // ───── Helper methods ───────────────────────────────────────────

    private fun chatPushEnabled(subscriptionAddOn: SubscriptionAddOns): Boolean {
        // Returns true only when customer support has status 1, its chat setting has
        // showChatLinkInSettings equal to 1, and at least one module has module_status 1. Any
        // missing piece returns false early.
        val cs = subscriptionAddOn.customer_support_modules ?: return false
        if (cs.status != 1) return false
        val chatSetting = cs.chatSetting ?: return false
        if (chatSetting.showChatLinkInSettings != 1) return false
        val modules = cs.data
        var isChatActive = false
        if (!modules.isNullOrEmpty()) {
            // The loop does not stop at the first match; the result is the same as checking
            // whether any module is active.
            for (module in modules) {
                if (module.module_status == 1) {
                    isChatActive = true
                }
            }
        }
        val btnTitle = chatSetting.chatLinkTextInSettings
        return isChatActive
    }

    private fun languageLabel(): String {
        // Each stored value is compared to "0", which this method treats as not set.
        val otherInRegional = UserDataStore.getString(requireContext(), "languageName")
        val defLanguageName = UserDataStore.getString(requireContext(), "defLanguageName")
        val languageTitle = UserDataStore.getString(requireContext(), "languageTitle")
        val defLanguageTitle = UserDataStore.getString(requireContext(), "defLanguageTitle")

        // With no regional name stored, the default title beats the default name. If neither is
        // stored, defaultLanguageName is tried, and the stored title is read again. For example,
        // languageName "0", defLanguageName "0", an empty defaultLanguageName() and
        // defLanguageTitle "0" give AppConfig.DEFAULT_LANGUAGE.
        return if (otherInRegional == "0") {
            if (defLanguageName != "0") {
                if (defLanguageTitle != "0") defLanguageTitle else defLanguageName
            } else {
                val defaultName = defaultLanguageName()
                if (defaultName.isEmpty()) {
                    if (defLanguageTitle == "0") AppConfig.DEFAULT_LANGUAGE else defLanguageTitle
                } else {
                    // The stored default title is read again before falling back
                    val storedTitle = UserDataStore.getString(requireContext(), "defLanguageTitle")
                    if (storedTitle == "0") defaultName else storedTitle
                }
            }
        } else {
            // A stored regional language prefers its title; languageTitle "0" with languageName
            // set returns that name.
            if (languageTitle != "0") languageTitle else otherInRegional
        }
    }

    // ───── Presenter ────────────────────────────────────────────────

    override fun createPresenter(): AppRepository = AppRepository(ApiFactory.createApi())

    // ───── TitleBar ─────────────────────────────────────────────────

    override fun onTitleBarAction(action: AMSTitleBar.LeftButton) {
        handleTitleBarAction(action, this)
    }

    // ───── SettingsCallbacks ───────────────────────────────────────

    override fun onProfileClick() {
        val fragment = LanguageFragment()
        openScreen(fragment)
    }

    override fun onRefresh() {}

    override fun onToggleChanged() {}

    override fun onLogoutClick() {
        val fragment = TermsWebViewFragment()
        val bundle = Bundle()
        // The !! throws if the response or URL is null; showLogout was true only for a non-empty
        // URL, so the visible row guards this call. TermsWebViewFragment reads the same "url" key.
        bundle.putString("url", settingsResponse?.general1?.website_terms_conditions_page_url!!)
        fragment.arguments = bundle
        openScreen(fragment)
    }

    override fun onHelpClick() {
        openScreen(ChatFragment())
    }

    override fun onResume() {
        super.onResume()
        val mContext = requireContext()
        val notificationsEnabled = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
        // Picks up a notification permission changed while the app was in the background.
        settingsState.showCurrency = notificationsEnabled
        binding.compose.updateSettings(settingsState)
    }

    // ───── ViewBinding ─────────────────────────────────────────────

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = SettingsBinding.inflate(inflater, container, false)

    override fun onBackClick() {
        // Opens MultiSiteFragment as a new screen, with fromBottom and fromStart both false,
        // instead of popping this one.
        val menuFragment = MultiSiteFragment()
        val bundle = Bundle()
        bundle.putBoolean("fromBottom", false)
        bundle.putBoolean("fromStart", false)
        menuFragment.arguments = bundle
        openScreen(menuFragment)
    }

    override fun initObservers() {}
}
