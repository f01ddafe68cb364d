/*
 * Callback reporting a changed list of sort nodes, or cancellation.
 */
package app.sortdialog

interface SortListener {
    fun onSortsChanged(sorts: List<SortNode>)
    fun onCancel()
}
