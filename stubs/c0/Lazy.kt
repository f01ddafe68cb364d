@file:Suppress("FunctionName")
package c0
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
typealias e0_2 = LazyListScope
/** LazyListScope.items(count, key, contentType, itemContent) */
fun LazyListScope.b(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) =
    items(count, key, contentType, itemContent)
/** items' default contentType */
object d0_2 { val w: (Int) -> Any? = { null } }
/** c0.a = LazyDslKt: a = LazyColumn in compiled form (12 parameters), called as compiled with its flags */
object a_2 {
    private val lazyColumn by lazy {
        Class.forName("androidx.compose.foundation.lazy.LazyDslKt").methods.single { it.name == "LazyColumn" && it.parameterCount == 12 }
    }
    fun a(modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean, arrangement: Arrangement.Vertical?,
          alignment: Alignment.Horizontal?, fling: Any?, userScroll: Boolean, content: Function1<LazyListScope, Unit>,
          composer: Composer, changed: Int, defaults: Int) {
        lazyColumn.invoke(null, modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, userScroll, content,
            composer, changed, defaults)
    }
}
