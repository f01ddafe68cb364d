/*
 * Draws a strip inset by the detail view's dividerPaddingStart and dividerPaddingEnd, not the
 * content paddings the other blocks use, with zero top and bottom. It passes padding, converted to
 * Float, to f_2.e, applies j1.v_2.g through c_2.c, and hands the result to b0.g_2.a.
 */
package app.pages

import com.appmysite.baselibrary.custompages.AMSPageDetailView
import kotlin.jvm.internal.Lambda
import r0.*
import d1.*

class PageSpacerContent(
    val detailView: AMSPageDetailView,
    val padding: Int
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(obj: Any, obj2: Any): Any {
                val composer = obj as r0.j_2
        if (((obj2 as Number).toInt() and 11) == 2 && composer.q()) {
            composer.v()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.e_2.f(d1.f_2.a_2.b, this.detailView.dividerPaddingStart, 0.0f, this.detailView.dividerPaddingEnd, 0.0f)

            b0.g_2.a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.f_2.e(paddedModifier, padding.toFloat()), j1.v_2.g), composer, 0)
        }
        return Unit
    }
}
