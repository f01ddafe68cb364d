/*
 * Orders bottom menu items by ascending item_position; compareValues puts a null position before
 * any value.
 */
package app.bloglist

import app.solterix.android.network.response.settingsResponse.BottomMenuItem

class BottomMenuComparator : Comparator<BottomMenuItem> {
    override fun compare(a: BottomMenuItem, b: BottomMenuItem): Int {
        return compareValues(a.item_position, b.item_position)
    }
}
