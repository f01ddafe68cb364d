/*
 * Builds the More sheet's Compose content each time invoke is called with a composer and an int.
 * It reads the item list and style from the fragment's MoreDataProvider and stores them back on
 * the fragment. It converts the style's colors with ComposeColors. It then emits a container
 * holding a drag handle, a "Sample" label and either a grid (TileGridContent) or a list
 * (CodeListContent) of items. Holder objects such as sampleTextColor are created on every pass and
 * handed to those item builders. Style fields are dereferenced with !!, so a style missing any
 * required value throws.
 */
package app.bottombar

import android.graphics.Color
import android.util.Log
import compat.HorizontalAlignElement
import d1.*
import ei.*
import di.p_2
import ei.a0_2
import ei.z_2
import j1.q0_2
import j1.t0_2
import j1.w_2
import j1.x_2
import l0.u0_2
import l0.w4_2
import qh.o_2
import r0.*
import r0.o2_2
import r0.s1_2
import util.ComposeColors
import util.ViewUtils
import w1.b0_2
import w1.r_2

/**
 * Holds only the fragment, so every invoke reads the list and style fresh from it and its
 * provider.
 */
class MoreBottomContent (val fragment: MoreBottomSheetFragment) : ei.n_2<Any?>(2), p_2<Any?, Any?, Any?> {
    /**
     * When o2's int masked with 0xb equals 2 and composer.q() returns true, only composer.v()
     * runs; every other case builds the whole tree below.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer: r0.j_2 = o1 as r0.j_2
        val changed = (o2 as Number).toInt() and 0xb
        if (changed == 2 && composer.q()) {
            composer.v()
        } else {
            // A null provider leaves the fragment untouched and emits nothing. Otherwise the
            // provider's list and style are copied onto the fragment on every pass, and the reads
            // below go through fragment.moreList and fragment.moreBottomBar.
            val tabBarDataProvide = fragment.moreDataProvider
            if (tabBarDataProvide != null) {
                fragment.moreList = tabBarDataProvide.moreList
                val moreBottomBar = fragment.moreDataProvider!!.moreBottomBar
                fragment.moreBottomBar = moreBottomBar
                // The root background is only set when the style has moreViewBackgroundColor;
                // otherwise languageRoot is not touched here.
                if (moreBottomBar?.moreViewBackgroundColor != null) {
                    Log.i("Base Library", "Inside View ------- bottomBarValue?.moreViewBackgroundColor")
                    // languageRoot is only set in onCreateView, so this throws if composition runs before
                    // the view is created.
                    val languageRoot = fragment.languageRoot!!
                    languageRoot.setBackgroundColor(ViewUtils.colorToInt(fragment.moreBottomBar?.moreViewBackgroundColor!!))
                }
                // Each style value below is read with ?. followed by !!. A null moreBottomBar, or
                // a null in any of these fields, therefore throws NullPointerException before the
                // first composer.e call.
                val backgroundBrush: t0_2 = ComposeColors.toBrush(fragment.moreBottomBar?.backgroundColor!!)
                val selectedBackgroundBrush: t0_2 = ComposeColors.toBrush(fragment.moreBottomBar?.selectedBackgroundColor!!)
                val iconSelectedColor: Long = ComposeColors.toColor(fragment.moreBottomBar?.iconSelectedColor!!)
                val iconDefaultColor: Long = ComposeColors.toColor(fragment.moreBottomBar?.iconDefaultColor!!)
                val iconTintColor: Long = ComposeColors.toColor(fragment.moreBottomBar?.iconTintColor!!)
                // iconColorFilter, gridItemState, gridIconColor and itemIconColor are created
                // empty and only passed on; the same instances go to TileGridContent and, for some
                // of them, CodeListContent.
                val iconColorFilter = a0_2<w_2?>()
                val textDefaultColor: Long = ComposeColors.toColor(fragment.moreBottomBar?.textDefaultColor!!)
                val textSelectedColor: Long = ComposeColors.toColor(fragment.moreBottomBar?.textSelectedColor!!)
                val iconSelectedTintColor: Long = ComposeColors.toColor(fragment.moreBottomBar?.iconSelectedTintColor!!)
                val borderBrush: t0_2 = ComposeColors.toBrush(fragment.moreBottomBar?.borderColor!!)
                val gridItemState = a0_2<t0_2?>()
                val gridIconColor = z_2()
                val itemIconColor = z_2()
                val sampleTextColor = z_2()
                // The Sample label reads this holder's w at 201, and the same holder is passed to
                // both item builders.
                sampleTextColor.w = textDefaultColor
                // columnCount falls back to 2 when the style has none; it decides the text style,
                // icon size, bottom padding and grid cells below.
                val columnCount = fragment.moreBottomBar?.columnCount ?: 2
                // The handle color is fixed here rather than taken from the style.
                val dividerColor: Long = x_2.b(Color.parseColor("#e4e4e4"))
                val modifier = d1.f_2.a_2.b
                val cornerRadius = 15f
                val noRadius = 0f
                // Sheet container with rounded top corners
                val backgroundModifier: d1.f_2 = androidx.compose.foundation.c_2.a(
                    a1.b_2.q(
                        modifier,
                        h0.e_2(h0.c_2(cornerRadius), h0.c_2(cornerRadius), h0.c_2(noRadius), h0.c_2(noRadius))
                    ),
                    backgroundBrush, null, 6
                )
                // The container, the column and the handle each follow the same sequence. First
                // come composer.e calls, a key from composer.C() and locals from composer.y().
                // Next, a check on composer.s() calls a1.b_2.X() and throws NullPointerException
                // when it fails. Then composer.u(nodeFactory) runs when composer.l() is true, or
                // composer.A() otherwise. Finally j3_2.b is called with the policy and the locals.
                composer.e(733328855)
                val topStart: d1.b_2 = d1.a_2.a_3.a
                val boxPolicy: b0_2 = b0.g_2.c(topStart, false, composer)
                composer.e(-1323940314)
                // al.f_2.h runs only when composer.l() is true or composer.f() differs from this
                // key.
                val boxKey = composer.C()
                val boxLocals: s1_2 = composer.y()
                // nodeFactory and the three update values read at 133 to 137 are reused unchanged
                // for the column and the handle.
                val nodeFactory = y1.e_2.a_2.b_4
                val boxContent = r_2.a(backgroundModifier)
                if (composer.s() !is r0.d_2) {
                    a1.b_2.X()
                    throw NullPointerException()
                }
                composer.p()
                if (composer.l()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                val updatePolicy = y1.e_2.a_2.e
                j3_2.b(composer, boxPolicy, updatePolicy)
                val updateLocals = y1.e_2.a_2.d_4
                j3_2.b(composer, boxLocals, updateLocals)
                val updateKey = y1.e_2.a_2.f
                if (composer.l() || composer.f() != boxKey) {
                    al.f_2.h(boxKey, composer, boxKey, updateKey)
                }
                // The container is emitted with the modifier carrying backgroundBrush, while the
                // column at 148 uses the bare modifier.
                boxContent.invoke(o2_2(composer), composer, 0)
                composer.e(2058660585)
                composer.e(-483455358)
                val columnPolicy: b0_2 = b0.n_2.a(b0.c_2.c, d1.a_2.a_3.j, composer)
                composer.e(-1323940314)
                val columnKey = composer.C()
                val columnLocals: s1_2 = composer.y()
                val columnContent = r_2.a(modifier)
                if (composer.s() !is r0.d_2) {
                    a1.b_2.X()
                    throw NullPointerException()
                }
                composer.p()
                if (composer.l()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                j3_2.b(composer, columnPolicy, updatePolicy)
                j3_2.b(composer, columnLocals, updateLocals)
                if (composer.l() || composer.f() != columnKey) {
                    al.f_2.h(columnKey, composer, columnKey, updateKey)
                }
                l0.w_2.a(0, columnContent, o2_2(composer), composer, 2058660585)
                val smallPadding = 10f
                val itemPadding = 8f
                // Drag handle at the top of the sheet
                val handleSizeModifier: d1.f_2 = androidx.compose.foundation.layout.f_2.l(
                    androidx.compose.foundation.layout.e_2.f(modifier, 20f, smallPadding, itemPadding, itemPadding), 40f
                )
                val handleHeight = 4f
                val handleHeightModifier: d1.f_2 = androidx.compose.foundation.layout.f_2.e(handleSizeModifier, handleHeight)
                val centerHorizontally = d1.a_2.a_3.k
                // The handle gets dividerColor and is centered through HorizontalAlignElement with
                // d1.a_2.a_3.k.
                val handleModifier: d1.f_2 = androidx.compose.foundation.c_2.b(
                    a1.b_2.q(handleHeightModifier.h(HorizontalAlignElement(centerHorizontally)), h0.f_2.a(7)),
                    dividerColor, q0_2.a
                )
                composer.e(733328855)
                val handlePolicy: b0_2 = b0.g_2.c(topStart, false, composer)
                composer.e(-1323940314)
                val handleKey = composer.C()
                val handleLocals: s1_2 = composer.y()
                val handleContent = r_2.a(handleModifier)
                if (composer.s() !is r0.d_2) {
                    a1.b_2.X()
                    throw NullPointerException()
                }
                composer.p()
                if (composer.l()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                j3_2.b(composer, handlePolicy, updatePolicy)
                j3_2.b(composer, handleLocals, updateLocals)
                if (composer.l() || composer.f() != handleKey) {
                    al.f_2.h(handleKey, composer, handleKey, updateKey)
                }
                l0.w_2.a(0, handleContent, o2_2(composer), composer, 2058660585)
                // handleHeight is reused for the Sample label's modifier, so changing it affects
                // the label too.
                val textModifier: d1.f_2 = androidx.compose.foundation.layout.e_2.d(modifier, handleHeight)
                // Read at this point, the value is textDefaultColor from 101 unless code holding
                // the same holder has changed it.
                val sampleColor = sampleTextColor.w
                w4_2.b(
                    "Sample", textModifier, sampleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 54, 0, 131064
                )
                u0_2.c(composer)
                // A style whose isGridView is null throws here; true emits the grid, false the
                // list.
                val isGridView = fragment.moreBottomBar?.isGridView!!
                if (isGridView) {
                    composer.e(-1883739974)
                    val textStyle = a0_2<f2.z_2?>()
                    // fragment.isDarkTheme is a val initialized to true, so the dark styles are
                    // the ones picked.
                    val isDarkTheme = fragment.isDarkTheme
                    // This is the small style, which stays in place for column counts other than 2
                    // and 3; for example, four columns keep smallDarkTextStyle with icon size 32.
                    textStyle.w = if (isDarkTheme) fragment.smallDarkTextStyle else fragment.smallTextStyle
                    val iconSize = ei.y_2()
                    // Icon size 32 for columnCount values other than 2 and 3.
                    iconSize.w = 32f
                    // Two columns use the larger style and icon size 37; three use the smaller
                    // medium or large style and 35.
                    if (columnCount != 2) {
                        if (columnCount == 3) {
                            textStyle.w = if (isDarkTheme) fragment.mediumDarkTextStyle else fragment.largeTextStyle
                            iconSize.w = 35f
                        }
                    } else {
                        textStyle.w = if (isDarkTheme) fragment.largeDarkTextStyle else fragment.mediumTextStyle
                        iconSize.w = 37f
                    }
                    // This is the provider's list copied at 77, and !! throws when the provider
                    // returned null.
                    val moreList = fragment.moreList!!
                    // Bottom padding grows to 50 for long lists. For example, 7 items in 2 columns
                    // give 50, and 16 items in 3 columns give 50 at 229. Ten items in 3 columns
                    // keep smallPadding, 10. Any other column count always gives 10.
                    val bottomPadding = if (moreList.size > 6 && columnCount == 2) 50f else smallPadding
                    val gridBottomPadding = if (moreList.size > 15 && columnCount == 3) 50f else bottomPadding
                    val cells = d0.a_2.a_3(columnCount)
                    val noPadding = 0.0f
                    // Only the fourth of the four values is non-zero.
                    val contentPadding = b0.u0_2(noPadding, noPadding, noPadding, gridBottomPadding)
                    d0.f_2.a(
                        cells,
                        androidx.compose.foundation.layout.f_2.m(
                            androidx.compose.foundation.layout.e_2.f(modifier, itemPadding, itemPadding, itemPadding, noRadius)
                        ),
                        null, contentPadding, false, null, null, null, false,
                        TileGridContent(
                            fragment, sampleTextColor, textSelectedColor, textDefaultColor, gridIconColor, iconSelectedColor,
                            iconDefaultColor, gridItemState, selectedBackgroundBrush, borderBrush, itemIconColor,
                            iconSelectedTintColor, iconTintColor, iconColorFilter, iconSize, textStyle
                        ),
                        composer, 48, 500
                    )
                    // Each branch closes its own composer.e group with composer.D() before the
                    // shared closing calls at 265 to 272.
                    composer.D()
                } else {
                    composer.e(-1883732932)
                    val moreList = fragment.moreList!!
                    // The list uses 50 once there are more than 15 items, whatever columnCount is:
                    // 16 items give 50 and 15 give smallPadding.
                    val listBottomPadding = if (moreList.size > 15) 50f else smallPadding
                    val listModifier: d1.f_2 =
                        androidx.compose.foundation.layout.e_2.f(modifier, itemPadding, itemPadding, itemPadding, noRadius)
                    val noPadding = 0.0f
                    c0.a_2.a(
                        listModifier, null, b0.u0_2(noPadding, noPadding, noPadding, listBottomPadding), false,
                        b0.c_2.h_2(2f, b0.d_2.w), null, null, false,
                        CodeListContent(
                            fragment, sampleTextColor, textSelectedColor, textDefaultColor, itemIconColor, iconSelectedTintColor,
                            iconTintColor, iconColorFilter
                        ),
                        composer, 24582, 234
                    )
                    composer.D()
                }
                // These closing calls run after either branch, in the fixed order shown, after the
                // composer.e calls made from 115 onward.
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
        // o_2.a is returned on every path, including the skip path and a null provider.
        return o_2.a
    }

}
