package app.bottombar

import android.view.View
import x7.MenuItem

/**
 * Callback interface for bottom bar events.
 */
interface BottomBarListener {

    /**
     * Called with a URL string that comes from a bottom bar event.
     */
    fun onUrlChanged(url: String)

    /**
     * @param menuItem The menu item.
     * @param position Its index.
     */
    fun onMenuItemBound(menuItem: MenuItem, position: Int)

    /**
     * The clicked view is passed so the listener can anchor follow-up UI to it.
     */
    fun onBottomBarClick(anchorView: View)

    /**
     * Receives the "More" view as an anchor, matching onBottomBarClick.
     */
    fun onMoreClick(anchorView: View)
}
