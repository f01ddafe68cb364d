package app.bloglist

import app.solterix.android.network.models.CustomerLanguageModel
import java.util.Comparator

/**
 * Orders by name via compareValues, which puts null names first.
 */
internal class LanguageNameComparator : Comparator<CustomerLanguageModel> {
    override fun compare(o1: CustomerLanguageModel, o2: CustomerLanguageModel): Int {
        return compareValues(o1.name, o2.name)
    }
}
