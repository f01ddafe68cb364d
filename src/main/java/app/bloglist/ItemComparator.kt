package app.bloglist

import app.pages.PageItem

/**
 * Orders page items by title alone; the type parameter T is never used.
 */
class ItemComparator<T> : Comparator<PageItem> {
    override fun compare(o1: PageItem, o2: PageItem): Int {
        // compareValues sorts a null title before any non-null title.
        return compareValues(o1.title, o2.title)
    }
}

/** The same comparator under the name the page list uses. */
typealias SortItemComparator = ItemComparator<PageItem>
