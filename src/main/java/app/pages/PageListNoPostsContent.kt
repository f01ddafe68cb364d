/*
 * Same as the offline placeholder but for a list with no posts: the same PlaceholderImage call and
 * value 64, with img_no_post instead of img_no_internet.
 */
package app.pages

import app.solterix.android.R
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import r0.*

class PageListNoPostsContent(
    val listView: AMSPageListComposeView
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(obj: Any, obj2: Any): Any {
        val composer = obj as r0.j_2
        if (((obj2 as Number).toInt() and 11) == 2 && composer.q()) {
            composer.v()
        } else {
            AMSPageListComposeView.PlaceholderImage(this.listView, R.drawable.img_no_post, composer, 64)
        }
        return Unit
    }
}
