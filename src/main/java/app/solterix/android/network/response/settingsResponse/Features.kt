/*
 * Feature blocks of the settings; three of them pair an Integer status with their data. The
 * language list reuses CustomerLanguageModel, so each parsed language also carries the checked
 * flag that the language rows show.
 */
package app.solterix.android.network.response.settingsResponse

import app.solterix.android.network.models.CustomerLanguageModel

class ConsentFormFeature {
    var status: Int? = null
    var data: ConsentFormData? = null
}

class ConsentFormData {
    /** 1 when the consent form is to be shown. */
    var form_bool: Int? = null
}

class LanguageSupportFeature {
    var status: Int? = null
    /** The languages offered. */
    var data: List<CustomerLanguageModel>? = null
}

class CustomerSupportModules {
    var status: Int? = null
    var chatSetting: ChatSetting? = null
    var data: List<SupportModule>? = null
}

class ChatSetting {
    var showChatLinkInSettings: Int? = null
    var chatLinkTextInSettings: String? = null
}

class SupportModule {
    var module_status: Int? = null
}
