/*
 * Plain model of one page entry, which can hold child pages through children.
 */
package app.pages

class PageItem {
    var title: String? = null
    var url: String? = null
    var summary: String = ""
    var imageUrl: String? = null
    var children: List<PageItem>? = null
}
