package adapters

import app.solterix.android.network.models.CustomerLanguageModel

/** Told when a language row is tapped. */
interface OnLanguageSelectedHandler {
    /**
     * LanguageAdapter always passes its row's model, although the type still allows null.
     */
    fun languageSelected(data: CustomerLanguageModel?)
}
