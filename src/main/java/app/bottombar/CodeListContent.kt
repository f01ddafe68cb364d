/*
 * Fills the sheet's list layout with one CodeItemContent row per entry of the owner's moreList,
 * handing every row the same color values and Ref holders.
 */
package app.bottombar

import c0.b
import c0.d0_2
import c0.e0_2
import j1.w_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Fills the list layout with one row per menu item.
 */
class CodeListContent(
    val owner: MoreBottomSheetFragment,
    val selectedColor: Ref.LongRef,
    val selectedTextColor: Long,
    val textColor: Long,
    val iconColor: Ref.LongRef,
    val selectedIconColor: Long,
    val unselectedIconColor: Long,
    val backgroundState: Ref.ObjectRef<w_2?>
) : Lambda<Unit>(1), Function1<e0_2, Unit> {
    /**
     * The row count is read from moreList when this runs; a null list throws and an empty one
     * yields no rows.
     */
    override fun invoke(listItems: e0_2) {
        listItems.b(
            owner.moreList!!.size,
            null,
            d0_2.w,
            z0.a_2(
                -1668746627,
                CodeItemContent(owner, selectedColor, selectedTextColor, textColor, iconColor, selectedIconColor, unselectedIconColor, backgroundState),
                true
            )
        )
    }
}
