/*
 * Supplies the More sheet's menu items and style; either may be null.
 */
package app.bottombar

import model.BottomBarStyle
import model.MenuItem

    interface MoreDataProvider {
        val moreList: List<MenuItem>?
        val moreBottomBar: BottomBarStyle?
    }
