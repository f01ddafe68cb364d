/*
 * Callback receiving the picked sort's id and name, or a dismissal.
 */
package app.sortdialog

interface SortActionListener {
    fun onSortSelected(sortId: Int, sort: String)
    fun onDismissed()
}
