/*
 * Shows one image in a page detail. imageUrl goes to gc.d_2.s0 with the img_placeholder drawable
 * in both drawable slots. The result is drawn through p0_2.a with an empty string and the value 6
 * passed to h0.f_2.a. Its size comes from whatever AMSPageDetailView.parseRatio returns for the
 * modifier string.
 */
package app.pages

import app.solterix.android.R
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import kotlin.jvm.internal.Lambda
import y.p0_2
import r0.*
import d1.*

class PageImageContent(
    val imageUrl: String,
    val detailView: AMSPageDetailView,
    val modifier: String
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(obj: Any, obj2: Any): Any {
                   val composer = obj as r0.j_2
        if (((obj2 as Number).toInt() and 11) == 2 && composer.q()) {
            composer.v()
        } else {
            val painter = gc.d_2.s0(imageUrl, c2.d_2.a(R.drawable.img_placeholder, composer), c2.d_2.a(R.drawable.img_placeholder, composer), composer, 576, 504)
            val alignment = w1.f_2.a_2.d
            val baseModifier = d1.f_2.a_2.b
            // Padding uses contentPaddingStart, contentPaddingEnd and contentPaddingBottom, with
            // zero at the top, the same layout PageIconContent and PageTitleContent use.
            p0_2.a(painter, "", a1.b_2.q(androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.e_2.f(baseModifier, this.detailView.contentPaddingStart, 0.0f, this.detailView.contentPaddingEnd, this.detailView.contentPaddingBottom), AMSPageDetailView.parseRatio(this.modifier)), h0.f_2.a(6)), null, alignment, 0.0f, null, composer, 24624, 104)
        }
        return Unit
    }
}
