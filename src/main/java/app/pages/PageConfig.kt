/*
 * Mutable settings holder for one page element: its text, colours, icons, layout numbers, sort
 * nodes and sections. Callers set the var fields directly. The Boolean flags start false and the
 * lists start empty.
 */
package app.pages

import app.colors.ColorConfig
import app.sortdialog.SortNode

class PageConfig {
    var visible: Boolean = false
    var description: String? = null
    var title: String? = null

    var leftIcon: ColorConfig? = null
    var color: String? = null
    var label: String? = null
    var sortOrder: Int? = null
    /**
     * These defaults of 2 and 3 apply unless a caller overwrites them.
     */
    var spacing: Int = 2
    var columns: Int = 3

    var enabled: Boolean = false

    var width: Float? = null
    var height: Float? = null

    var link: String? = null

    var hint: String? = null
   val emptyText: String = ""
    var selected: Boolean = false
    var rightIcon: ColorConfig? = null
    var header:String? =null
    var subtitle:String?=null
    var tags:List<String> = mutableListOf()
var trailingIcon:ColorConfig?=null

    var items: ArrayList<SortNode> = arrayListOf()
    var sections:ArrayList<PageSection> = arrayListOf()
    var pendingItems: ArrayList<SortNode> =ArrayList<SortNode>()
}
