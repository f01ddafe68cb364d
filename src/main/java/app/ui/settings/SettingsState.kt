/*
 * Mutable holder for the settings screen's texts, visibility switches and callback target. Every
 * show flag starts true, and the labels start with English defaults.
 */
package app.ui.settings

import com.appmysite.baselibrary.titlebar.AMSTitleBar

class SettingsState {
    /**
     * Handlers read this field at click time, so it can be set after they are built, and clicks
     * are ignored while it is null.
     */
    var callbacks: SettingsCallbacks? = null
    var titleBar: AMSTitleBar.LeftButton? = null
    var headerLoading = false

    var headerTitle: String = ""
    var headerSubtitle: String = ""

    var showProfile: Boolean = true

    var showPushNotifications: Boolean = true
    var showSite: Boolean = true
    var showCurrency: Boolean = true

    var showTerms: Boolean = true
    var showLogout: Boolean = true

    var footerText: String = ""

    var siteLabel: String = "Site"
    var siteName: String = ""
    var siteUrl: String = ""
    var pushLabel: String = "Push Notifications"
    var currencyLabel: String = "Currency"
    var languageLabel: String = "Language"
    var termsLabel: String = "Terms & Conditions"
}
