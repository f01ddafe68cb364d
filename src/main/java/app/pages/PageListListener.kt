/*
 * Callbacks through which the page list reports loading, connectivity, page clicks, title bar
 * actions and refresh to its host.
 */
package app.pages

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface PageListListener {
    fun onLoadComplete()
    fun onLoadFailed()
    fun onConnected()
    fun onPageSelected(clickedItem: PageItem)
    fun onPageOpened(clickedItem: PageItem)
    fun onTitleBarAction(action: AMSTitleBar.LeftButton?)
    fun onRefresh()
}
