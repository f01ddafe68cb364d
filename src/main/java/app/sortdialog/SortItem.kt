/*
 * One sort option: id, optional name and a mutable checked flag.
 */
package app.sortdialog

data class SortItem(val sortId: Int = 0, val sortName: String? = null, var sortCheck: Boolean = false) {
    override fun toString() = "AMSValueList(sortId=$sortId, sortName=$sortName, sortCheck=$sortCheck)"
}
