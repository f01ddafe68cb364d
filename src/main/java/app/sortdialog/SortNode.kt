/*
 * Mutable tree node: name, description, selection flag and optional children.
 */
package app.sortdialog

class SortNode {
     var name: String? = null
     var description: String? = null
     var selected: Boolean = false
     var children: List<SortNode>? = null
}
