package mergeapp

import mergemodel.MergeAppItem

/** A tap on a store of the multi-site picker. */
interface MergeAppListener {
    /**
     * Receives the tapped store's whole item, including its client id and secret.
     */
    fun onItemClick(item: MergeAppItem)
}
