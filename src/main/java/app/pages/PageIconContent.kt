/*
 * Draws one block of a page detail. It builds a modifier from the detail view's start, end and
 * bottom content padding, with zero at the top, plus the padding value, then passes it together
 * with modifier to b0.g_2.a.
 */
package app.pages

import com.appmysite.baselibrary.custompages.AMSPageDetailView
import kotlin.jvm.internal.Lambda
import r0.*
import d1.*

class PageIconContent(
    val detailView: AMSPageDetailView,
    val padding: Int,
    modifier: j1.t0_2
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    val modifier: j1.p_2 = modifier

    override fun invoke(obj: Any, obj2: Any): Any {
        val composer = obj as r0.j_2
        if (((obj2 as Number).toInt() and 11) == 2 && composer.q()) {
            composer.v()
        } else {
            // padding is an Int converted here, so a value of 12 reaches f_2.e as 12.0.
            val sizedModifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.e_2.f(d1.f_2.a_2.b, this.detailView.contentPaddingStart, 0.0f, this.detailView.contentPaddingEnd, this.detailView.contentPaddingBottom), padding.toFloat())
            b0.g_2.a(androidx.compose.foundation.c_2.a(sizedModifier, modifier, null, 6), composer, 0)
        }
        return Unit
    }
}
