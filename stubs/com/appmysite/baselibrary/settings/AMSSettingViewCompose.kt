package com.appmysite.baselibrary.settings

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.settings.BackClickHandler
import app.ui.settings.HelpClickHandler
import app.ui.settings.LogoutClickHandler
import app.ui.settings.ProfileClickHandler
import app.ui.settings.SettingsContent
import app.ui.settings.SettingsState
import app.ui.settings.ToggleChangedHandler
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import compat.hybrid

/**
 * Stand-in for the maker's settings view (com.appmysite.baselibrary), written from its callers: it shows
 * the first commit's app/ui/settings content (SettingsContent over a SettingsState). Rows, each shown by
 * its flag: site (showProfile: siteLabel, siteName; opens the store picker through onBackClick), language
 * (showTerms: languageLabel, siteUrl; onProfileClick), notifications (showCurrency: pushLabel and a
 * switch; onToggleChanged), chat (showPushNotifications: currencyLabel; onHelpClick), terms (showLogout:
 * termsLabel; onLogoutClick).
 */
class AMSSettingViewCompose @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbstractComposeView(context, attrs) {
    private var state: SettingsState? = null
    private var version by mutableIntStateOf(0)

    fun updateSettings(state: SettingsState) {
        this.state = state
        version++
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        if (version == 0) return
        val s = state ?: return
        (SettingsContent(this, s, 0) as (Composer, Int) -> Unit).invoke(currentComposer, 0)
    }

    companion object {
        @JvmStatic
        fun render(view: AMSSettingViewCompose, state: SettingsState, composer: Composer, flags: Int) =
            composer.hybrid(flags) { Settings(state) }
    }
}

@Composable
private fun Settings(state: SettingsState) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            val left = state.titleBar
            if (left != null && left != AMSTitleBar.LeftButton.NONE) {
                Text(if (left == AMSTitleBar.LeftButton.MENU) "≡" else "←", fontSize = 20.sp,
                    modifier = Modifier.semantics { contentDescription = left.name }
                        .clickable { state.callbacks?.onTitleBarAction(left) }.padding(end = 16.dp))
            }
            Column {
                Text(state.headerTitle, fontSize = 20.sp)
                if (state.headerSubtitle.isNotEmpty()) Text(state.headerSubtitle, fontSize = 12.sp)
            }
        }
        if (state.headerLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (state.showProfile) SettingRow(state.siteLabel, state.siteName, BackClickHandler(state))
        if (state.showTerms) SettingRow(state.languageLabel, state.siteUrl, ProfileClickHandler(state))
        if (state.showCurrency) {
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(state.pushLabel, Modifier.weight(1f))
                Switch(checked = true, onCheckedChange = ToggleChangedHandler(state))
            }
        }
        if (state.showPushNotifications) SettingRow(state.currencyLabel, "", HelpClickHandler(state))
        if (state.showLogout) SettingRow(state.termsLabel, "", LogoutClickHandler(state))
        if (state.footerText.isNotEmpty()) Text(state.footerText, Modifier.padding(16.dp), fontSize = 12.sp)
    }
}

@Composable
private fun SettingRow(label: String, value: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(label, Modifier.weight(1f))
        if (value.isNotEmpty()) Text(value)
    }
}
