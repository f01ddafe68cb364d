package app.bottombar

import kotlin.jvm.internal.Lambda

/**
 * Runs when a row of the list layout is clicked.
 */
class ItemSelectLambdaAlt(
    val fragment: MoreBottomSheetFragment,
    val index: Int
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Same steps as ItemSelectLambda: store the index, redraw, then notify the listener.
     */
    override fun invoke() {
        fragment.lastSelectedIndex = index
        val currentItem = fragment.moreList!![index]
        fragment.composeView!!.setContent(z0.a_2(-233741787, MoreBottomContent(fragment), true))
        fragment.itemClickListener?.onItemClick(currentItem, index)
    }
}
