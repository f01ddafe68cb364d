package app.bottombar

import kotlin.jvm.internal.Lambda

/**
 * Runs when a grid cell is clicked: remembers the choice, redraws the content
 * and notifies the listener.
 */
class ItemSelectLambda(
    val fragment: MoreBottomSheetFragment,
    val index: Int
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The index has to be stored before the redraw, so the rebuilt content already highlights the
     * new cell.
     */
    override fun invoke() {
        fragment.lastSelectedIndex = index
        // Throws if moreList is null or the index is out of range.
        val currentItem = fragment.moreList!![index]
        fragment.composeView!!.setContent(z0.a_2(-233741787, MoreBottomContent(fragment), true))
        fragment.itemClickListener?.onItemClick(currentItem, index)
    }
}
