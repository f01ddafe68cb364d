/*
 * Receives taps on a page item and, separately, on its arrow.
 */
package app.category.ui

import app.pages.PageItem

interface CategoryEventListener {
    fun onItemClick(item: PageItem)
    fun onArrowClick(item: PageItem)
}
