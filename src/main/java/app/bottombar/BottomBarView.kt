package app.bottombar

import androidx.fragment.app.Fragment
import x7.BottomBarStyle
import x7.ColorConfig

/**
 * Public API for managing the bottom bar.
 */
interface BottomBarView {

    /**
     * Changes the visibility of the entire navigation bar container.
     *
     * @param isVisible The visibility value to apply.
     */
    fun setBottomBarVisibility(isVisible: Int)

    /**
     * Assigns the listener handling bottom bar events.
     *
     * @param listener The target event listener.
     */
    fun setBottomBarEvent(listener: BottomBarListener)

    /**
     * Styles and populates the main bottom menu items.
     *
     * @param bottomBarStyle Configuration of the menu.
     */
    fun setBottomMenuConfig(bottomBarStyle: BottomBarStyle)

    /**
     * Styles and populates items inside the "More" content.
     *
     * @param bottomBarStyle Configuration of the menu.
     */
    fun setMoreBottomMenuConfig(bottomBarStyle: BottomBarStyle)

    /**
     * Updates the container background color.
     *
     * @param colorConfig Definition of the color.
     */
    fun setBottomBackgroundColor(colorConfig: ColorConfig)

    /**
     * Removes the highlight from every item so that no item is shown as selected.
     */
    fun clearSelection()

    /**
     * @param menuId The menu item to select.
     */
    fun selectItem(menuId: Int)

    /**
     * Returns the fragment shown for the "More" menu.
     */
    fun getMoreFragment(): Fragment
}
