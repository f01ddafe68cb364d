/*
 * Declares a callback that receives a menu item and its index.
 */
package app.bottombar

import model.MenuItem

interface MoreItemClickListener {
    fun onItemClick(menuItemValue: MenuItem, menuIndex: Int)
}
