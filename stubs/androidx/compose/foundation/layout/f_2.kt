// foundation-layout SizeKt under its obfuscated name: a fillMaxWidth (field), c fillMaxSize, d fillMaxWidth, e height,
// i size, j size(w, h), l width, m wrapContentHeight, o wrapContentWidth (dp as Float).
package androidx.compose.foundation.layout
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
object f_2 {
    val a: Modifier get() = Modifier.fillMaxWidth()
    val c: Modifier get() = Modifier.fillMaxSize()
    fun d(m: Modifier): Modifier = m.fillMaxWidth()
    fun e(m: Modifier, height: Float): Modifier = m.height(Dp(height))
    fun i(m: Modifier?, size: Float): Modifier = (m ?: Modifier).size(Dp(size))
    fun j(m: Modifier, width: Float, height: Float): Modifier = m.size(Dp(width), Dp(height))
    fun l(m: Modifier, width: Float): Modifier = m.width(Dp(width))
    fun m(m: Modifier): Modifier = m.wrapContentHeight()
    fun o(): Modifier = Modifier.wrapContentWidth()
}
