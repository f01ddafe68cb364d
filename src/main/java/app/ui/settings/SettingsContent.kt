/*
 * Render lambda that passes view and state to AMSSettingViewCompose.render, always setting the
 * lowest bit of flags and ignoring its Int argument.
 */
package app.ui.settings

import com.appmysite.baselibrary.settings.AMSSettingViewCompose
import r0.j_2

class SettingsContent(
    private val view: AMSSettingViewCompose,
    private val state: SettingsState,
    private val flags: Int
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, int: Int) { AMSSettingViewCompose.render(view, state, composer, flags or 1) }
}
