/*
 * Renders a page title. text goes to w4_2.b with the detail view's titleTextStyle and a
 * HorizontalAlignElement built from alignment, inside a container padded by contentPaddingStart,
 * contentPaddingEnd and contentPaddingBottom, with zero at the top.
 */
package app.pages

import compat.HorizontalAlignElement
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import kotlin.jvm.internal.Lambda
import l0.u0_2
import l0.w4_2
import r0.j3_2
import r0.o2_2
import y1.e_2
import r0.*
import d1.*

class PageTitleContent(
    val detailView: AMSPageDetailView,
    val text: String,
    alignment: androidx.compose.ui.BiasAlignment.Horizontal
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    // The constructor takes a BiasAlignment.Horizontal but stores it as the wider
    // Alignment.Horizontal, the type later handed to HorizontalAlignElement.
    val alignment: androidx.compose.ui.Alignment.Horizontal = alignment

    override fun invoke(obj: Any, obj2: Any): Any {
        val composer = obj as r0.j_2
        if (((obj2 as Number).toInt() and 11) == 2 && composer.q()) {
            composer.v()
        } else {
            val modifier = androidx.compose.foundation.layout.e_2.f(androidx.compose.foundation.layout.f_2.a, this.detailView.contentPaddingStart, 0.0f, this.detailView.contentPaddingEnd, this.detailView.contentPaddingBottom)
            // From here to u0_2.c the calls follow the same order as in PageListContent, up to
            // where content is used.
            composer.e(-483455358)
            val measurePolicy = b0.n_2.a(b0.c_2.c, d1.a_2.a_3.j, composer)
            composer.e(-1323940314)
            val compositeKeyHash = composer.C()
            val localMap = composer.y()
            val nodeFactory = e_2.a_2.b_4
            val content = w1.r_2.a(modifier)
            if (!(composer.s() is r0.d_2)) {
                a1.b_2.X()
            }
            composer.p()
            if (composer.l()) {
                composer.u(nodeFactory)
            } else {
                composer.A()
            }
            j3_2.b(composer, measurePolicy, e_2.a_2.e)
            j3_2.b(composer, localMap, e_2.a_2.d_4)
            val updateKeyHash = e_2.a_2.f
            // The key hash is written when l() is true, or when f() no longer matches the value
            // C() returned above, for example 17 against 42.
            if (composer.l() || composer.f() != compositeKeyHash) {
                al.f_2.h(compositeKeyHash, composer, compositeKeyHash, updateKeyHash)
            }
            // Unlike PageListContent, content.f is called directly and composer.e(2058660585) is
            // issued afterwards, before the text. PageListContent passes that number to l0.w_2.a
            // instead.
            content.f(o2_2(composer), composer, 0)
            composer.e(2058660585)
            w4_2.b(this.text, HorizontalAlignElement(this.alignment), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.detailView.titleTextStyle, composer, 0, 0, 65532)
            u0_2.c(composer)
        }
        return Unit
    }
}
