/*
 * Inflates the chat binding and builds its repository over ApiFactory's API; on view creation it
 * walks the cached settings from billing down to the chat setting and sets the heading from it.
 */
package app.bloglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.ApiFactory
import app.api.SettingsCache
import app.solterix.android.R
import base.BaseFragment
import databinding.ChatBinding
import repository.AppRepository

/** The customer-support chat opened from Settings: its heading is the settings' chat link text. */
class ChatFragment : BaseFragment<ChatBinding, AppRepository>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ChatBinding.inflate(inflater, container, false)

    override fun createPresenter(): AppRepository = AppRepository(ApiFactory.createApi())

    override fun onViewCreated(view: View) {
        val chatSetting = SettingsCache.instance?.getSettings(requireContext())
            ?.billing?.subscription_add_ons?.customer_support_modules?.chatSetting
        // takeIf turns an empty text into null, so a missing settings cache, any null step or an
        // empty string all fall back to chat_with_us.
        binding.heading.text = chatSetting?.chatLinkTextInSettings?.takeIf { it.isNotEmpty() }
            ?: getString(R.string.chat_with_us)
    }
}
