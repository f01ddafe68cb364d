/*
 * Shows a bottom sheet, built with Compose inside a ComposeView, that lists sort options from
 * sortList and reports the user's choice through listener. onCreateView hosts sortContent, which
 * lays out a header with a "Sort by" title and a close button, a divider, and one sortItemRow per
 * SortItem. Each row draws a checkableRow box followed by the item's name. Tapping a row reports
 * onSortSelected and then dismisses the sheet, while the close button dismisses first and then
 * reports onDismissed. sortList is read when the content is composed and listener when a click
 * happens; a null in either one leaves the rows out or skips the callback.
 */
package app.sortdialog

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.t_2
import androidx.appcompat.widget.m1_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import app.solterix.android.R

import b0.a1_2


import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import f2.z_2

import j1.v_2
import j1.x_2
import j1.y0_2

import k2.b0_2

import l0.c2_2
import l0.w4_2
import l0.x4_2

import r0.j3_2
import r0.j_2
import r0.o2_2
import r0.*
import w1.f
import d1.a_2
import d1.a_3
import d1.a
import d1.b
import d1.c
import d1.e
import d1.f
import d1.h
import d1.j

import w1.r_2

import y.p0_2

class SortDialogFragment : BottomSheetDialogFragment() {
    val sortCache = HashMap<Int, SortItem>()
    /**
     * Source of the rows; null, a null sorts list or an empty list all yield a sheet with only the
     * header and the divider.
     */
    var sortList: SortList? = null
    /**
     * Two text styles: a is used for the "Sort by" title and b for each row's label.
     */
    val textStyles = x4_2(
        z_2(0L, gc.d_2.P(16), b0_2.D, e8.f_2.a, 16777177),
        z_2(0L, gc.d_2.P(14), b0_2.B, e8.f_2.a, 16777177),
        null, 16377)
    /**
     * Receives selection and dismissal; every call goes through ?. so a null listener is simply
     * skipped.
     */
    var listener: SortActionListener? = null

    /**
     * Applies the bottom-sheet theme with setStyle; DialogFragment needs the style set before its
     * dialog is created, which is why this runs in onCreate.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The message is logged only when FragmentManager's verbose logging is on, and it has no
        // effect on the style applied below.
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment $this to 0, 2131951625")
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * Handed to checkableRow as its change callback and ignores the value; selection is handled by
     * the row's own click instead.
     */
    private object IgnoreCheckedChange : (Boolean) -> Unit {
        override fun invoke(checked: Boolean) = Unit
    }

    /**
     * Returns a ComposeView whose content is sortContent; the composition is disposed when the
     * view tree's lifecycle is destroyed, so it does not outlive the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The lambda calls composer.v() instead of drawing only when changed and 0xb equals 2 and
        // composer.q() is true; for example, changed 3 gives 3 and 0xb = 3, so sortContent is
        // called with 8.
        view.setContent(z0.a_2(-1412905386, { composer: j_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.q()) {
                composer.v()
            } else {
                sortContent(composer, 8)
            }
        }, true))
        return view
    }

    /**
     * Emits the sheet as four nested nodes (outer box, column, header box, close box), and each
     * one follows the same sequence: e calls with fixed keys, p, then u or A depending on
     * composer.O, j3_2.b for the policy and the locals, the key-hash step and the content call. A
     * new node must keep this order. Any change to the nesting also needs the trailing t_2.c and Q
     * calls adjusted to match.
     */
    fun sortContent(parentComposer: j_2, changed: Int) {
        val composer = parentComposer.o(1911565344)
        val emptyModifier = d1.f_2.a_2.b
        val corner = 20f
        val zero = 0f
        val sheetModifier = androidx.compose.foundation.c_2.b(emptyModifier, v_2.d,
            h0.e_2(h0.c_2(corner), h0.c_2(corner), h0.c_2(zero), h0.c_2(zero)))

        // Outer box holding the whole sheet
        composer.e(733328855)
        val topStart = d1.a_2.a_3.a
        // Built with topStart and false, the same arguments later used for the header and close
        // boxes.
        val sheetPolicy = b0.g_2.c(topStart, false, composer)
        composer.e(-1323940314)
        // P is read before the node is emitted, so that the later comparison with composer.f() can
        // tell whether it changed.
        val sheetKeyHash = composer.P
        val sheetLocals = composer.M()
        val nodeConstructor = y1.e_2.a_2.b_4
        val sheetContent = r_2.a(sheetModifier)
        val applier = composer.a
        if (applier !is r0.d_2) {
            a1.b_2.X()
        }
        composer.p()
        if (composer.O) {
            composer.u(nodeConstructor)
        } else {
            composer.A()
        }
        val setMeasurePolicy = y1.e_2.a_2.e
        j3_2.b(composer, sheetPolicy, setMeasurePolicy)
        val setLocals = y1.e_2.a_2.d_4
        j3_2.b(composer, sheetLocals, setLocals)
        val setKeyHash = y1.e_2.a_2.f
        // The key hash is written through androidx.activity.s.f only when O is set or f() differs
        // from sheetKeyHash, so an unchanged hash causes no write; the column, header and close
        // blocks repeat this check.
        if (composer.O || composer.f() != sheetKeyHash) {
            androidx.activity.s.f(sheetKeyHash, composer, sheetKeyHash, setKeyHash)
        }
        sheetContent.f(o2_2(composer), composer, 0)
        composer.e(2058660585)

        // Column with the header, the divider and the sort rows
        val columnModifier = androidx.compose.foundation.layout.e_2.f(androidx.compose.foundation.layout.f_2.a, zero,
            12.7f, zero, 8f)
        composer.e(-483455358)
        // Column policy from b0.c_2.c and alignment j; the column reuses the applier,
        // nodeConstructor and setter values read for the sheet.
        val columnPolicy = b0.n_2.a(b0.c_2.c, d1.a_2.a_3.j, composer)
        composer.e(-1323940314)
        val columnKeyHash = composer.P
        val columnLocals = composer.M()
        val columnContent = r_2.a(columnModifier)
        if (applier !is r0.d_2) {
            a1.b_2.X()
        }
        composer.p()
        if (composer.O) {
            composer.u(nodeConstructor)
        } else {
            composer.A()
        }
        j3_2.b(composer, columnPolicy, setMeasurePolicy)
        j3_2.b(composer, columnLocals, setLocals)
        if (composer.O || composer.f() != columnKeyHash) {
            androidx.activity.s.f(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        columnContent.f(o2_2(composer), composer, 0)
        composer.e(2058660585)

        // Header box with the title and the close button
        val horizontal = 16f
        val headerModifier = androidx.compose.foundation.layout.e_2.f(androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.layout.e_2.f(emptyModifier,
            horizontal, zero, horizontal, zero)), zero, zero, zero, 12.3f)
        composer.e(733328855)
        val headerPolicy = b0.g_2.c(topStart, false, composer)
        composer.e(-1323940314)
        val headerKeyHash = composer.P
        val headerLocals = composer.M()
        val headerContent = r_2.a(headerModifier)
        if (applier !is r0.d_2) {
            a1.b_2.X()
        }
        composer.p()
        if (composer.O) {
            composer.u(nodeConstructor)
        } else {
            composer.A()
        }
        j3_2.b(composer, headerPolicy, setMeasurePolicy)
        j3_2.b(composer, headerLocals, setLocals)
        if (composer.O || composer.f() != headerKeyHash) {
            androidx.activity.s.f(headerKeyHash, composer, headerKeyHash, setKeyHash)
        }
        headerContent.f(o2_2(composer), composer, 0)
        composer.e(2058660585)
        val boxScope = androidx.compose.foundation.layout.c_2.a
        // Title text takes its style from textStyles.a, and boxScope.b places it at topStart
        // inside the header box.
        w4_2.b("Sort by",
            boxScope.b(androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.f_2.o()), topStart), 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles.a, composer, 6, 0, 65532)

        // The close box is clickable through the lambda below and is aligned inside the header
        // with d1.a_2.a_3.f rather than the title's topStart.
        val closeModifier = androidx.compose.foundation.e_2.c(a1.b_2.q(androidx.compose.foundation.c_2.b(boxScope.b(emptyModifier, d1.a_2.a_3.f),
            v_2.b(x_2.b(Color.parseColor("#999999")), 0.1f), h0.f_2.a), h0.f_2.a(7)), {
            // Dismisses the bottom sheet, then reports it
            val dialog = this.dialog
            if (dialog is com.google.android.material.bottomsheet.BottomSheetDialog) {
                dialog.behavior.isHideable
            }
            // dismiss() runs for any dialog, including one that is not a b_2.
            dismiss()
            // The listener hears of the dismissal only after dismiss() has run. A null listener is
            // skipped.
            listener?.onDismissed()
        })
        composer.e(733328855)
        val closePolicy = b0.g_2.c(topStart, false, composer)
        composer.e(-1323940314)
        val closeKeyHash = composer.P
        val closeLocals = composer.M()
        val closeContent = r_2.a(closeModifier)
        if (applier !is r0.d_2) {
            a1.b_2.X()
        }
        composer.p()
        if (composer.O) {
            composer.u(nodeConstructor)
        } else {
            composer.A()
        }
        j3_2.b(composer, closePolicy, setMeasurePolicy)
        j3_2.b(composer, closeLocals, setLocals)
        if (composer.O || composer.f() != closeKeyHash) {
            androidx.activity.s.f(closeKeyHash, composer, closeKeyHash, setKeyHash)
        }
        closeContent.f(o2_2(composer), composer, 0)
        composer.e(2058660585)
        val closeIcon = c2.d_2.a(R.drawable.ic_close, composer)
        val iconSize = androidx.compose.foundation.layout.f_2.j(emptyModifier, 27f, 24f)
        val vertical = 6f
        p0_2.a(closeIcon, "", boxScope.b(androidx.compose.foundation.layout.e_2.f(iconSize, zero, vertical, zero, vertical), d1.a_2.a_3.c), null, null,
            0f, null, composer, 56, 120)
        // One t_2.c call follows the close box and one follows the header box; the divider and the
        // rows are emitted only after both.
        t_2.c(composer, false, true, false, false)
        t_2.c(composer, false, true, false, false)

        // Divider under the header
        b0.g_2.a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.layout.e_2.f(emptyModifier,
            zero, zero, zero, 30f)), 1f), x_2.b(Color.parseColor("#ebebeb"))), composer, 0)

        // Rows are emitted in list order; a null sortName is shown as an empty string, and
        // sortCheck decides whether that row's box shows the check mark.
        sortList?.sorts?.let { sorts ->
            if (!sorts.isEmpty()) {
                sorts.forEach { sort ->
                    sortItemRow(sort.sortId, sort.sortName ?: "", sort.sortCheck, composer, 4096)
                }
            }
        }
        t_2.c(composer, false, true, false, false)
        composer.Q(false)
        composer.Q(true)
        composer.Q(false)
        composer.Q(false)
        // composer.U() may return null; when it does not, its d is set to a lambda that reruns
        // sortContent with changed or 1, so a changed of 8 becomes 9.
        val scope = composer.U()
        if (scope != null) {
            scope.d = { innerComposer: j_2, _: Int ->
                sortContent(innerComposer, changed or 1)
            }
        }
    }

    /**
     * Draws one clickable row: a checkableRow box followed by the label. Tapping calls
     * onSortSelected with this row's id and text first and then dismisses, which is the reverse of
     * the close button's order. The click handler itself does not change sortCheck or sortList.
     */
    fun sortItemRow(sortId: Int, text: String, check: Boolean, parentComposer: j_2, changed: Int) {
        val composer = parentComposer.o(2086296402)
        val emptyModifier = d1.f_2.a_2.b
        val horizontal = 16f
        val zero = 0f
        val rowModifier = androidx.compose.foundation.e_2.c(androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.layout.e_2.f(emptyModifier,
            horizontal, zero, horizontal, 42f)), {
            listener?.onSortSelected(sortId, text)
            // Dismisses the bottom sheet
            val dialog = this.dialog
            if (dialog is com.google.android.material.bottomsheet.BottomSheetDialog) {
                dialog.behavior.isHideable
            }
            dismiss()
        })
        composer.e(693286680)
        // Row policy from b0.c_2.a and alignment h; unlike the box blocks, this one opens with key
        // 693286680.
        val rowPolicy = a1_2.a(b0.c_2.a, d1.a_2.a_3.h, composer)
        composer.e(-1323940314)
        val rowKeyHash = composer.P
        val rowLocals = composer.M()
        val nodeConstructor = y1.e_2.a_2.b_4
        val rowContent = r_2.a(rowModifier)
        if (composer.a !is r0.d_2) {
            a1.b_2.X()
        }
        composer.p()
        if (composer.O) {
            composer.u(nodeConstructor)
        } else {
            composer.A()
        }
        j3_2.b(composer, rowPolicy, y1.e_2.a_2.e)
        j3_2.b(composer, rowLocals, y1.e_2.a_2.d_4)
        val setKeyHash = y1.e_2.a_2.f
        if (composer.O || composer.f() != rowKeyHash) {
            androidx.activity.s.f(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        m1_2.e(0, rowContent, o2_2(composer), composer, 2058660585)
        // With the 4096 passed by sortContent, changed shr 3 is 512. Since 512 and 0x70 is 0,
        // checkableRow gets 0x1180 (4480), and the label gets 512 and 0xe = 0.
        val shiftedChanged = changed shr 3
        // defaults 1 makes checkableRow replace the null modifier with the empty one, so null
        // never reaches the sizing call.
        checkableRow(null, check, IgnoreCheckedChange, composer, shiftedChanged and 0x70 or 0x1180, 1)
        // The label follows the box within the row and takes its style from textStyles.b.
        w4_2.b(text, al.f_2.d(androidx.compose.foundation.layout.e_2.f(emptyModifier, 10f, zero, zero, zero)), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, textStyles.b, composer, shiftedChanged and 0xe, 0, 65532)
        composer.Q(false)
        composer.Q(true)
        composer.Q(false)
        composer.Q(false)
        // The rerun keeps the same id, text and check, so a recomposition redraws this row with
        // the values it was first called with; 4096 becomes 4097.
        val scope = composer.U()
        if (scope != null) {
            scope.d = { innerComposer: j_2, _: Int ->
                sortItemRow(sortId, text, check, innerComposer, changed or 1)
            }
        }
    }

    /**
     * Draws a row's box, filled with v_2.b when checked and v_2.d otherwise and drawn with #999999
     * through c4.d_2.t0, and when checked adds a check-mark vector inside. onCheckedChange is
     * never invoked here; it is only passed on when the function is rerun.
     */
    fun checkableRow(
        modifier: d1.f_2?,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        parentComposer: j_2,
        changed: Int,
        defaults: Int
    ) {
        val composer = parentComposer.o(774900514)
        // Bit 1 of defaults means the given modifier is replaced by the empty modifier; bit 2 sets
        // both 0x10 and 0x20 in dirty instead of asking the composer about checked.
        val modifierIsDefault = defaults and 1
        var currentModifier = modifier
        var dirty = changed
        if (modifierIsDefault != 0) {
            dirty = dirty or 6
        } else if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.F(modifier)) 4 else 2)
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.c(checked)) 32 else 16)
        }
        // Traced with sortItemRow's 0x1180 and defaults 1: dirty becomes 0x1186, and it gains 16
        // when composer.c(checked) is false, giving 0x1196. Then 0x1196 and 0x5b = 18, so v() runs
        // if q() is true. Gaining 32 instead gives 0x11A6 and 0x5b = 2, so the box is drawn.
        if ((dirty and 0x5b) == 18 && composer.q()) {
            composer.v()
        } else {
            val emptyModifier = d1.f_2.a_2.b
            // The replacement is written to currentModifier, not kept local, so the rerun lambda
            // captures the empty modifier.
            if (modifierIsDefault != 0) {
                currentModifier = emptyModifier
            }
            val sizedModifier = androidx.compose.foundation.layout.f_2.i(currentModifier, 24f)
            val fillColor = if (checked) v_2.b else v_2.d
            val shape = h0.f_2.a
            val boxModifier = c4.d_2.t0(androidx.compose.foundation.c_2.b(sizedModifier, fillColor, shape), 1f,
                x_2.b(Color.parseColor("#999999")), shape)
            val alignment = d1.a_2.a_3.e
            composer.e(733328855)
            val boxPolicy = b0.g_2.c(alignment, false, composer)
            composer.e(-1323940314)
            val boxKeyHash = composer.P
            val boxLocals = composer.M()
            val nodeConstructor = y1.e_2.a_2.b_4
            val boxContent = r_2.a(boxModifier)
            if (composer.a !is r0.d_2) {
                a1.b_2.X()
            }
            composer.p()
            if (composer.O) {
                composer.u(nodeConstructor)
            } else {
                composer.A()
            }
            j3_2.b(composer, boxPolicy, y1.e_2.a_2.e)
            j3_2.b(composer, boxLocals, y1.e_2.a_2.d_4)
            val setKeyHash = y1.e_2.a_2.f
            if (composer.O || composer.f() != boxKeyHash) {
                androidx.activity.s.f(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            m1_2.e(0, boxContent, o2_2(composer), composer, 2058660585)
            // The e(-800853103) and Q(false) pair sits inside this branch, so it is emitted only
            // for checked boxes.
            if (checked) {
                // Check mark vector, built once and cached
                var checkIcon = m0.a_2.a
                // m0.a_2.a is reached by type name, so one vector is shared by every row and
                // fragment instance, and only the first checked box ever builds it.
                if (checkIcon == null) {
                    val builder = n1.c_2.a_2("Filled.Check", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val iconFill = y0_2(v_2.b)
                    val pathNodes = ArrayList<n1.e_2>(32)
                    pathNodes.add(n1.e_2.f_2(9f, 16.17f))
                    pathNodes.add(n1.e_2.e_3(4.83f, 12f))
                    pathNodes.add(n1.e_2.m_2(-1.42f, 1.41f))
                    pathNodes.add(n1.e_2.e_3(9f, 19f))
                    pathNodes.add(n1.e_2.e_3(21f, 7f))
                    pathNodes.add(n1.e_2.m_2(-1.41f, -1.41f))
                    pathNodes.add(n1.e_2.b_2.c)
                    builder.b(1f, 1f, 1f, 1f, 0f, 1f, 0f, 0, 0, 2, iconFill, null, "", pathNodes)
                    checkIcon = builder.c()
                    m0.a_2.a = checkIcon
                }
                val tint = v_2.d
                val iconModifier = androidx.compose.foundation.layout.f_2.i(emptyModifier, 16f)
                composer.e(-800853103)
                // The check mark is tinted v_2.d, the same value used to fill an unchecked box.
                c2_2.a(n1.n_2.b(checkIcon, composer), null, iconModifier, tint, composer, 3512, 0)
                composer.Q(false)
            }
            t_2.c(composer, false, true, false, false)
        }
        val scope = composer.U()
        if (scope != null) {
            // finalModifier fixes the modifier value at this point; the rerun passes it with the
            // original changed or 1 and the same defaults.
            val finalModifier = currentModifier
            scope.d = { innerComposer: j_2, _: Int ->
                checkableRow(finalModifier, checked, onCheckedChange, innerComposer, changed or 1, defaults)
            }
        }
    }
}
