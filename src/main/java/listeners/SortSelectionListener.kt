package listeners

import app.solterix.android.network.models.ValueListFilter
import app.solterix.android.network.response.GetAllPagesResponseList

/** What a paged list tells its screen. */
interface SortSelectionListener {
    /**
     * The filter may be null, so implementations must accept a null value.
     */
    fun onFilterChanged(filter: ValueListFilter?)

    /** Called with a loaded page's first item, null for an empty page. */
    fun onPagesLoaded(list: GetAllPagesResponseList?)
}
