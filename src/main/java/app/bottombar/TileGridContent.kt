/*
 * Resolves the tile shape from the owner's appConfigs once per call, then fills the sheet's grid
 * with one MenuItemContent cell per moreList entry. All cells share that shape and the same color,
 * size and font holders.
 */
package app.bottombar

import d0.m0_2
import j1.p_2
import j1.q0_2
import j1.t0_2
import j1.v0_2
import j1.w_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Builds the tile grid inside the sheet, with the tile shape taken from the menu configuration.
 */
class TileGridContent(
    val owner: MoreBottomSheetFragment,
    val selectedColor: Ref.LongRef,
    val selectedTextColor: Long,
    val textColor: Long,
    val iconColor: Ref.LongRef,
    val selectedIconColor: Long,
    val unselectedIconColor: Long,
    val backgroundState: Ref.ObjectRef<p_2?>,
    val selectedTextStyle: t0_2?,
    val textStyle: t0_2,
    val tintColor: Ref.LongRef,
    val selectedBackground: Long,
    val background: Long,
    val colorFilterState: Ref.ObjectRef<w_2?>,
    val iconSize: Ref.FloatRef,
    val fontState: Ref.ObjectRef<f2.z_2?>
) : Lambda<Unit>(1), Function1<m0_2, Unit> {
    override fun invoke(tileGrid: m0_2) {
        // A null appConfigs or a tileShape of 0 gives -1; any other value is mapped through
        // x.i_2.c into shapeOrdinals.
        val appThemeConfig = owner.appConfigs
        val shapeEnum = appThemeConfig
            ?.takeIf { it.tileShape != 0 }
            ?.let { TileShapeMap.shapeOrdinals[x.i_2.c(it.tileShape)] }
            ?: -1

        // Index 2 of shapeOrdinals yields 1 and h0.f_2.a(20), and index 1 yields 2 and q0_2.a.
        // Every other index holds 0, which, like -1, falls to h0.f_2.a.
        val currentShape: v0_2 = when (shapeEnum) {
            1 -> h0.f_2.a(20)
            2 -> q0_2.a
            else -> h0.f_2.a
        }
        c4.d_2.B0("Base Library", "Tile Shape---- $currentShape------")

        // moreList must be non-null here; its size sets the number of cells.
        tileGrid.items(
            owner.moreList!!.size,
            itemContent = z0.a_2(
                545444748,
                MenuItemContent(
                    selectedColor,
                    owner,
                    selectedTextColor,
                    textColor,
                    iconColor,
                    selectedIconColor,
                    unselectedIconColor,
                    backgroundState,
                    selectedTextStyle,
                    textStyle,
                    tintColor,
                    selectedBackground,
                    background,
                    colorFilterState,
                    currentShape,
                    iconSize,
                    fontState
                ),
                true
            )
        )
    }

    companion object TileShapeMap {
        /**
         * Built lazily on first access and sized by x.i_2.d(3); only entries 1 and 2 are set, and
         * the rest stay at 0.
         */
        val shapeOrdinals by lazy {
            IntArray(x.i_2.d(3).size).also {
                it[2] = 1
                it[1] = 2
            }
        }
    }
}
