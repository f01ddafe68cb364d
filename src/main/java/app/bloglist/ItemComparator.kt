package app.bloglist

import app.pages.PageItem

/**
 * Orders page items by title alone.
 */
class ItemComparator : Comparator<PageItem> {
    override fun compare(o1: PageItem, o2: PageItem): Int {
        // compareValues sorts a null title before any non-null title.
        return compareValues(o1.title, o2.title)
    }
}
