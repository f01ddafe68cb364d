/*
 * Holds a nullable list of sort items, null by default.
 */
package app.sortdialog

class SortList {
    var sorts: List<SortItem>? = null
}
