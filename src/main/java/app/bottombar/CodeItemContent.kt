/*
 * Draws one row of the sheet's list layout for the index it receives. It picks the row's text and
 * icon colors from the owner's lastSelectedIndex, builds an optional icon color filter, then lays
 * out a clickable, padded box that holds a row with the icon and the title. The three Ref holders
 * are shared with CodeListContent and with every row it creates, so each row overwrites them
 * before reading them back in the same pass. Clicking a row runs ItemSelectLambdaAlt, which stores
 * the index, resets the sheet's content and notifies the item click listener.
 */
package app.bottombar

import android.graphics.PorterDuffColorFilter
import android.os.Build
import b0.a1_2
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
 * Content of a single row in the list layout.
 */
class CodeItemContent(
    val owner: MoreBottomSheetFragment,
    val selectedColor: Ref.LongRef,
    val selectedTextColor: Long,
    val textColor: Long,
    val iconColor: Ref.LongRef,
    val selectedIconColor: Long,
    val unselectedIconColor: Long,
    val backgroundState: Ref.ObjectRef<w_2?>
) : Lambda<Unit>(4), di.r_2<c0.b_2, Int, r0.j_2, Int, Unit> {
    override fun h(listItem: c0.b_2, rowIndex: Int, composer: r0.j_2, changedMask: Int) {
        // Bits 0x70 of changedMask are filled in only when the caller left them clear: then 32 or
        // 16 is added depending on composer.h(rowIndex), so a mask of 0 becomes 32 or 16.
        val dirty = if ((changedMask and 0x70) == 0) changedMask or (if (composer.h(rowIndex)) 32 else 16) else changedMask
        // The row body is skipped only when the masked bits equal 144 (128 plus 16) and
        // composer.q() is true; any other masked value, such as 32, rebuilds the row.
        if ((dirty and 0x2d1) == 144 && composer.q()) {
            composer.v()
        } else {
            // Without a selection yet, the item marked as selected becomes the selected row
            if (owner.lastSelectedIndex == -1) {
                // Only the first row with selectedState 1 is adopted, because later rows see that
                // lastSelectedIndex is no longer -1; a null index never enters this branch.
                val item = owner.moreList!![rowIndex]
                if (item.selectedState == 1) {
                    owner.lastSelectedIndex = rowIndex
                }
            }

            // For rowIndex 3 with lastSelectedIndex 3 this yields selectedTextColor; any other
            // index, or a null one, yields textColor.
            selectedColor.element = owner.lastSelectedIndex?.takeIf { it == rowIndex }?.let { selectedTextColor } ?: textColor

            iconColor.element = owner.lastSelectedIndex?.takeIf { it == rowIndex }?.let { selectedIconColor } ?: unselectedIconColor

            val item = owner.moreList!![rowIndex]
            // Only items with tintIcon get a filter, built from the row's icon color with mode
            // value 5. From Android Q (API 29) on, j1.n_2 builds it; below that, a
            // PorterDuffColorFilter does. Otherwise the holder is set to null.
            backgroundState.element = if (item.tintIcon) {
                val tint = iconColor.element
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
            // Clicks on this padded box run ItemSelectLambdaAlt with this row's index.
            val boxModifier = androidx.compose.foundation.layout.e_2.d(
                androidx.compose.foundation.e_2.c(companion, ItemSelectLambdaAlt(owner, rowIndex)), 4f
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
            // al.f_2.h runs only on the composer.l() path or when composer.f() differs from the
            // key read above.
            if (composer.l() || composer.f() != boxKey) {
                al.f_2.h(boxKey, composer, boxKey, setCompositeKey)
            }
            l0.w_2.a(0, boxContent, o2_2(composer), composer, 2058660585)

            // Row
            val rowModifier = androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.f_2.c, 8f)
            val horizontalArrangement = b0.c_2.a
            composer.e(693286680)
            val rowPolicy = a1_2.a(horizontalArrangement, d1.a_2.a_3.h, composer)
            composer.e(-1323940314)
            val rowKey = composer.C()
            val rowLocals = composer.y()
            val rowContent = w1.r_2.a(rowModifier)
            if (composer.s() !is r0.d_2) {
                a1.b_2.X()
            }
            composer.p()
            if (composer.l()) {
                composer.u(nodeConstructor)
            } else {
                composer.A()
            }
            j3_2.b(composer, rowPolicy, setMeasurePolicy)
            j3_2.b(composer, rowLocals, setLocals)
            if (composer.l() || composer.f() != rowKey) {
                al.f_2.h(rowKey, composer, rowKey, setCompositeKey)
            }
            rowContent.invoke(o2_2(composer), composer, 0)
            composer.e(2058660585)
            composer.e(710801657)
            // appConfigs must be non-null here, and so must the item's iconUrl when icons are
            // shown; unlike the tile grid, a URL starting with "/" is not filtered out.
            val iconStyle = owner.appConfigs!!
            if (iconStyle.showIcon) {
                val iconUrl = owner.moreList!![rowIndex].iconUrl!!
                p0_2.a(
                    gc.d_2.r0(iconUrl, composer),
                    "Javascript",
                    androidx.compose.foundation.layout.f_2.i(companion, 20f),
                    null,
                    null,
                    0.0f,
                    backgroundState.element,
                    composer,
                    432,
                    56
                )
                // This 9f call runs only when an icon was drawn.
                c4.d_2.o0(androidx.compose.foundation.layout.e_2.d(companion, 9f), composer)
            }
            composer.D()
            val titleStyle = owner.appConfigs!!
            if (titleStyle.showTitle) {
                val title = owner.moreList!![rowIndex].title.toString()
                val titleColor = selectedColor.element
                // The title uses secondaryTextStyle when useSecondaryTextStyle is set, otherwise
                // primaryTextStyle, in the color chosen at the top of this method.
                val font = if (owner.useSecondaryTextStyle) owner.secondaryTextStyle else owner.primaryTextStyle
                w4_2.b(
                    title, null, titleColor, 0L, null, null, null, 0L, null, q2.h_2(3), 0L, 2, false, 1, 0,
                    null, font, composer, 0, 3120, 54778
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
