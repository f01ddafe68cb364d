// foundation lazy layouts under their obfuscated names: c0.b = LazyItemScope, c0.e0 = LazyListScope (b = items),
// c0.d0.w = the default contentType (c0.a = LazyDslKt is in a_2.java).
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
typealias b_2 = LazyItemScope
typealias e0_2 = LazyListScope
/** LazyListScope.items(count, key, contentType, itemContent) */
fun LazyListScope.b(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) =
    items(count, key, contentType, itemContent)
/** items' default contentType */
object d0_2 { val w: (Int) -> Any? = { null } }
