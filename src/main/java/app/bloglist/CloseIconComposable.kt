/*
 * Draws a close button for a FullViewFragment as two nested layout blocks: an outer one with 16f
 * padding on both sides and 12.3f below, and an inner one whose modifier paints a white background
 * behind the ic_close drawable and runs RemoveFragmentAction on click. Both blocks go through the
 * same composer call sequence and share the measure-policy and composition-local setters. One
 * closing run of composer calls at the end covers both blocks.
 */
package app.bloglist

import android.graphics.Color
import app.solterix.android.R
import d1.*
import r0.*
import r0.o2_2
import r0.s1_2

class CloseIconComposable(private val fragment: FullViewFragment) :
    Function2<r0.j_2, Int, Unit> {

    override fun invoke(composer: r0.j_2, changed: Int) {
        // The body is bypassed only when changed masked with 0xb equals 2 and composer.q() returns
        // true. For example, changed = 2 and changed = 6 both mask to 2 and defer to q(), while
        // changed = 3 masks to 3 and always emits.
        if ((changed and 0x0000000b) != 2 || !composer.q()) {
            val companion = d1.f_2.a_2.b
            val horizontalPadding = 16f
            val zero = 0f
            val modifier = androidx.compose.foundation.layout.e_2.f(
                androidx.compose.foundation.layout.f_2.d(
                    androidx.compose.foundation.layout.e_2.f(
                        companion,
                        horizontalPadding, zero, horizontalPadding, zero
                    )
                ),
                zero, zero, zero, 12.3f
            )

            composer.e(733328855)
            // The same d1.a_2.a_3.a value and false flag go to both b0.g_2.c calls, so the outer
            // and inner blocks get identical settings. Only the icon is placed differently,
            // through boxScope.b.
            val topStart = d1.a_2.a_3.a
            val topStartMeasurePolicy = b0.g_2.c(
                topStart,
                false, composer
            )
            composer.e(-1323940314)
            val compositeKeyHash = composer.C()
            val currentCompositeLocalMap: s1_2 = composer.y()
            val nodeFactory = y1.e_2.a_2.b_4
            val factory = w1.r_2.a(modifier)
            // If composer.s() is not an r0.d_2, a1.b_2.X() runs and a NullPointerException is
            // thrown, so nothing below executes for any other type.
            if (composer.s() !is r0.d_2) {
                a1.b_2.X()
                throw NullPointerException()
            }
            composer.p()
            // composer.l() selects between u(nodeFactory) and A(), and the same call also forces
            // the hash write below.
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.A()
            }
            val setMeasurePolicy = y1.e_2.a_2.e
            j3_2.b(composer, topStartMeasurePolicy, setMeasurePolicy)
            val setCompositionLocals = y1.e_2.a_2.d_4
            j3_2.b(composer, currentCompositeLocalMap, setCompositionLocals)

            val setCompositeKeyHash = y1.e_2.a_2.f
            // The hash is written through al.f_2.h when composer.l() is true or the value from
            // composer.f() differs from compositeKeyHash; with l() false and equal values the
            // write is skipped.
            if (composer.l() || composer.f() != compositeKeyHash) {
                al.f_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            l0.w_2.a(0, factory, o2_2(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.c_2.a

            // Semi-transparent white circle around the close icon; clicking it closes the view
            val modifier1 = androidx.compose.foundation.e_2.c(
                a1.b_2.q(
                    androidx.compose.foundation.c_2.b(
                        boxScope.b(companion, d1.a_2.a_3.f),
                        j1.v_2.b(j1.x_2.b(Color.parseColor("#FFFFFF")), 0.1f),
                        h0.f_2.a
                    ),
                    h0.f_2.a(7)
                ),
                RemoveFragmentAction(fragment)
            )

            // The inner block repeats the outer sequence with modifier1 in place of modifier and
            // reuses setMeasurePolicy and setCompositionLocals from above. As a result the
            // background, the argument 7 and the click handler belong to the container that holds
            // the icon.
            composer.e(733328855)
            val topStartMeasurePolicy1 = b0.g_2.c(
                topStart,
                false, composer
            )
            composer.e(-1323940314)
            val compositeKeyHash1 = composer.C()
            val currentCompositeLocalMap1: s1_2 = composer.y()
            val nodeFactory1 = y1.e_2.a_2.b_4
            val factory1 = w1.r_2.a(modifier1)
            if (composer.s() !is r0.d_2) {
                a1.b_2.X()
                throw NullPointerException()
            }
            composer.p()
            if (composer.l()) {
                composer.u(nodeFactory1)
            } else {
                composer.A()
            }
            j3_2.b(composer, topStartMeasurePolicy1, setMeasurePolicy)
            j3_2.b(composer, currentCompositeLocalMap1, setCompositionLocals)


            val setCompositeKeyHash1 = y1.e_2.a_2.f
            if (composer.l() || composer.f() != compositeKeyHash1) {

                al.f_2.h(compositeKeyHash1, composer, compositeKeyHash1, setCompositeKeyHash1)
            }
            l0.w_2.a(0, factory1, o2_2(composer), composer, 2058660585)
            // The icon is sized with 27f and 24f and gets 6f in the second and fourth e_2.f slots.
            // It is aligned with d1.a_2.a_3.c rather than the d1.a_2.a_3.f used for the clickable
            // box, and its description argument is an empty string.
            val closePainter = c2.d_2.a(R.drawable.ic_close, composer)
            val iconSize = androidx.compose.foundation.layout.f_2.j(companion, 27f, 24f)
            y.p0_2.a(
                closePainter,
                "",
                boxScope.b(
                    androidx.compose.foundation.layout.e_2.f(
                        iconSize,
                        zero,
                        6f,
                        zero,
                        6f
                    ),
                    d1.a_2.a_3.c
                ),
                null,
                null,
                0f,
                null,
                composer, 56, 120
            )


            // This fixed run of eight calls follows the inner block's icon and finishes both
            // nested blocks at once, so changing how many blocks are nested means changing this
            // run to match.
            composer.D()
            composer.E()
            composer.D()
            composer.D()
            composer.D()
            composer.E()
            composer.D()
            composer.D()

        } else {
            // When the check at the top bypasses the body, composer.v() is the only call made.
            composer.v()
        }
    }
}
