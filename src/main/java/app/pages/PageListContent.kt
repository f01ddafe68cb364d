/*
 * Renders the page list. A container styled with listView.backgroundColor and the values 0, 10, 0,
 * 10 holds one c0.a_2.a call, whose items come from PagingLazyColumnLambda. pagesState and both
 * Ref.ObjectRef modifiers are handed on unchanged, so the lambda and the creator of this object
 * share the same refs and any values stored in them.
 */
package app.pages

import b0.u0_2
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import r0.j3_2
import r0.o2_2
import y1.e_2
import r0.*
import d1.*

class PageListContent(
    val pagesState: n4.a_2<PageItem>,
    val listView: AMSPageListComposeView,
    val topModifier: Ref.ObjectRef<d1.f_2>,
    val bottomModifier: Ref.ObjectRef<d1.f_2>
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(obj: Any, obj2: Any): Any {
        val composer = obj as r0.j_2
        if (((obj2 as Number).toInt() and 11) == 2 && composer.q()) {
            composer.v()
        } else {
            val background = androidx.compose.foundation.c_2.c(d1.f_2.a_2.b, listView.backgroundColor)
            val modifier = androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.layout.e_2.f(background, 0.0f, 10.0f, 0.0f, 10.0f))
            // From here to l0.u0_2.c the calls run in the same order as in PageTitleContent. Keep
            // that order when editing either file.
            composer.e(-483455358)
            val measurePolicy = b0.n_2.a(b0.c_2.c, d1.a_2.a_3.j, composer)
            composer.e(-1323940314)
            val compositeKeyHash = composer.C()
            val localMap = composer.y()
            val nodeFactory = e_2.a_2.b_4
            val content = w1.r_2.a(modifier)
            // a1.b_2.X() runs only when s() is not an r0.d_2, and the code carries on afterwards
            // either way.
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
            // The key hash goes to al.f_2.h when l() is true, or when f() differs from the value
            // C() gave above, for example 17 against 42.
            if (composer.l() || composer.f() != compositeKeyHash) {
                al.f_2.h(compositeKeyHash, composer, compositeKeyHash, updateKeyHash)
            }
            l0.w_2.a(0, content, o2_2(composer), composer, 2058660585)
            c0.a_2.a(null, null, u0_2(0.0f, 0.0f, 0.0f, 100.0f), false, null, null, null, false, PagingLazyColumnLambda(this.pagesState, this.listView, this.topModifier, this.bottomModifier), composer, 384, 251)
            l0.u0_2.c(composer)
        }
        return Unit
    }
}
