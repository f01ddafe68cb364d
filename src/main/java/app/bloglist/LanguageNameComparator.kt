package app.bloglist

import app.solterix.android.network.models.CustomerLanguageModel
import java.util.Comparator

/**
 * Orders by name via compareValues, which puts null names first; any element that is not a
 * CustomerLanguageModel throws ClassCastException.
 */
internal class LanguageNameComparator<T>() : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as CustomerLanguageModel).name, (o2 as CustomerLanguageModel).name)
    }
}
