/*
 * Draws one cell of the sheet's tile grid for the given index. It first picks the text color, icon
 * color, background brush and background color, each depending on whether the index equals the
 * owner's lastSelectedIndex. It stores each in Ref holders that TileGridContent shares with every
 * cell, then builds an icon color filter from the background color. The cell is a padded, bordered
 * box with the tile shape from TileGridContent, holding a column with an optional icon and an
 * optional title. Clicking the box runs ItemSelectLambda, which stores the index, resets the
 * sheet's content and notifies the item click listener.
 */
package app.bottombar

import android.graphics.PorterDuffColorFilter
import android.os.Build
import d0.u_2
import j1.p_2
import j1.v0_2
import j1.w_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import l0.w4_2
import d1.*
import q2.invoke
import r0.*
import r0.o2_2
import y.p0_2

/**
 * Content of a single cell in the tile grid of the sheet.
 */
class MenuItemContent(
    val selectedColor: Ref.LongRef,
    val owner: MoreBottomSheetFragment,
    val selectedTextColor: Long,
    val textColor: Long,
    val iconColor: Ref.LongRef,
    val selectedIconColor: Long,
    val unselectedIconColor: Long,
    val backgroundState: Ref.ObjectRef<p_2?>,
    val selectedTextStyle: p_2?,
    val textStyle: p_2,
    val tintColor: Ref.LongRef,
    val selectedBackground: Long,
    val background: Long,
    val colorFilterState: Ref.ObjectRef<w_2?>,
    val shape: v0_2,
    val iconSize: Ref.FloatRef,
    val fontState: Ref.ObjectRef<f2.z_2?>
) : Lambda<Unit>(4), di.r_2<u_2, Int, r0.j_2, Int, Unit> {
    override fun h(cellLayout: u_2, rowIndex: Int, composer: r0.j_2, changedMask: Int) {
        // changedMask bits 0x70 are set to 32 or 16 from composer.h(rowIndex) only when the caller
        // left them clear.
        val dirty = if ((changedMask and 0x70) == 0) changedMask or (if (composer.h(rowIndex)) 32 else 16) else changedMask
        // Only a masked value of 144 together with composer.q() being true skips the cell body.
        if ((dirty and 0x2d1) == 144 && composer.q()) {
            composer.v()
        } else {
            // Colors and background depend on whether this cell is the selected one
            val rowTextColor = owner.lastSelectedIndex?.takeIf { it == rowIndex }?.let { selectedTextColor } ?: textColor
            selectedColor.element = rowTextColor

            val rowIconColor = owner.lastSelectedIndex?.takeIf { it == rowIndex }?.let { selectedIconColor } ?: unselectedIconColor
            iconColor.element = rowIconColor

            // When this cell is selected but selectedTextStyle is null, let returns null and the
            // elvis falls back to textStyle, so the holder never receives null.
            val rowBrush = owner.lastSelectedIndex?.takeIf { it == rowIndex }?.let { selectedTextStyle } ?: textStyle
            backgroundState.element = rowBrush

            val rowBackground = owner.lastSelectedIndex?.takeIf { it == rowIndex }?.let { selectedBackground } ?: background
            // The tint holder receives the background color, not the icon color: for a selected
            // cell it is selectedBackground, and the icon filter below is built from it.
            tintColor.element = rowBackground

            val currentItem = owner.moreList!![rowIndex]
            // Items without tintIcon get a null filter. With it, Android Q (API 29) and later use
            // j1.n_2, and older versions use a PorterDuffColorFilter, both with mode value 5.
            colorFilterState.element = if (currentItem.tintIcon) {
                val tint = tintColor.element
                j1.m_2(
                    tint,
                    5,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        j1.n_2.a.a(tint, 5)
                    } else {
                        PorterDuffColorFilter(j1.x_2.i(tint), j1.a_2.b(5))
                    }
                )
            } else null

            val companion = d1.f_2.a_2.b
            val cellModifier = androidx.compose.foundation.layout.b_2.a(
                androidx.compose.foundation.layout.e_2.d(companion, 8f), 1.0f
            )
            val lineWidth = 1f
            // This call gets width 1f, the icon color written above and the shared tile shape, so
            // its color changes with selection.
            val borderModifier = c4.d_2.t0(cellModifier, lineWidth, iconColor.element, shape)
            // The non-null assertion holds because the brush chosen above falls back to the
            // non-null textStyle.
            val brush = backgroundState.element!!
            // Clicks on this box run ItemSelectLambda with this cell's index.
            val boxModifier = androidx.compose.foundation.e_2.c(
                a1.b_2.q(androidx.compose.foundation.c_2.a(borderModifier, brush, shape, 4), shape),
                ItemSelectLambda(owner, rowIndex)
            )

            // Box
            composer.e(733328855)
            val boxPolicy = b0.g_2.c(d1.a_2.a_3.a, false, composer)
            composer.e(-1323940314)
            val boxKey = composer.C()
            val boxLocals = composer.y()
            val nodeConstructor = y1.e_2.a_2.b_4
            val boxContent = w1.r_2.a(boxModifier)
            if (composer.s() !is r0.d_2) {
                a1.b_2.X()
            }
            composer.p()
            if (composer.l()) {
                composer.u(nodeConstructor)
            } else {
                composer.A()
            }
            val setMeasurePolicy = y1.e_2.a_2.e
            j3_2.b(composer, boxPolicy, setMeasurePolicy)
            val setLocals = y1.e_2.a_2.d_4
            j3_2.b(composer, boxLocals, setLocals)
            val setCompositeKey = y1.e_2.a_2.f
            if (composer.l() || composer.f() != boxKey) {
                al.f_2.h(boxKey, composer, boxKey, setCompositeKey)
            }
            l0.w_2.a(0, boxContent, o2_2(composer), composer, 2058660585)

            // Column
            val fillWidth = androidx.compose.foundation.layout.f_2.c
            val innerPadding = 5f
            val columnModifier = androidx.compose.foundation.layout.e_2.d(fillWidth, innerPadding)
            val horizontalAlignment = d1.a_2.a_3.k
            val verticalArrangement = b0.c_2.e
            composer.e(-483455358)
            val columnPolicy = b0.n_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.e(-1323940314)
            val columnKey = composer.C()
            val columnLocals = composer.y()
            val columnContent = w1.r_2.a(columnModifier)
            if (composer.s() !is r0.d_2) {
                a1.b_2.X()
            }
            composer.p()
            if (composer.l()) {
                composer.u(nodeConstructor)
            } else {
                composer.A()
            }
            j3_2.b(composer, columnPolicy, setMeasurePolicy)
            j3_2.b(composer, columnLocals, setLocals)
            if (composer.l() || composer.f() != columnKey) {
                al.f_2.h(columnKey, composer, columnKey, setCompositeKey)
            }
            columnContent.invoke(o2_2(composer), composer, 0)
            composer.e(2058660585)
            composer.e(710796842)
            val iconStyle = owner.appConfigs!!
            // An icon is drawn only when showIcon is set, the item has an iconUrl and that URL
            // does not start with "/"; a URL starting with "/" gets neither the icon nor the 6f
            // call below.
            if (iconStyle.showIcon) {
                if (owner.moreList!![rowIndex].iconUrl != null) {
                    val checkedUrl = owner.moreList!![rowIndex].iconUrl!!
                    if (!checkedUrl.startsWith("/")) {
                        // The URL is passed with the "Base Library" tag to c4.d_2.B0 before the
                        // image call.
                        c4.d_2.B0("Base Library", "Image Url---- $checkedUrl------")
                        // The icon size comes from the shared iconSize holder, with the same 5f
                        // inset used for the column padding.
                        p0_2.a(
                            gc.d_2.r0(checkedUrl, composer),
                            "",
                            androidx.compose.foundation.layout.e_2.d(
                                androidx.compose.foundation.layout.f_2.i(companion, iconSize.element),
                                innerPadding
                            ),
                            null,
                            null,
                            0.0f,
                            colorFilterState.element,
                            composer,
                            48,
                            56
                        )
                        // This 6f call runs only in the branch that drew an icon.
                        c4.d_2.o0(androidx.compose.foundation.layout.f_2.e(companion, 6f), composer)
                    }
                }
            }
            composer.D()
            val titleStyle = owner.appConfigs!!
            if (titleStyle.showTitle) {
                val title = owner.moreList!![rowIndex].title.toString()
                // lineWidth (1f) is reused as the title's padding value; the font comes from
                // fontState, which may be null.
                val titleModifier = androidx.compose.foundation.layout.e_2.d(companion, lineWidth)
                val titleColor = selectedColor.element
                val font = fontState.element
                w4_2.b(
                    title, titleModifier, titleColor, 0L, null, null, null, 0L, null, q2.h_2(3), 0L, 2, false, 1, 0,
                    null, font, composer, 48, 3120, 54776
                )
            }
            composer.D()
            composer.E()
            composer.D()
            composer.D()
            composer.D()
            composer.E()
            composer.D()
            composer.D()
        }
    }
}
