package androidx.compose.foundation.layout
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
/** SizeKt: c fillMaxSize, d fillMaxWidth, e height, i size, j size(w, h), l width, m wrapContentHeight */
object f_2 {
    val c: Modifier get() = Modifier.fillMaxSize()
    fun d(m: Modifier): Modifier = m.fillMaxWidth()
    fun e(m: Modifier, height: Float): Modifier = m.height(Dp(height))
    fun i(m: Modifier, size: Float): Modifier = m.size(Dp(size))
    fun j(m: Modifier, width: Float, height: Float): Modifier = m.size(Dp(width), Dp(height))
    fun l(m: Modifier, width: Float): Modifier = m.width(Dp(width))
    fun m(m: Modifier): Modifier = m.wrapContentHeight()
}
/** AspectRatioKt: a = aspectRatio */
object b_2 { fun a(m: Modifier, ratio: Float): Modifier = m.aspectRatio(ratio) }
/** c.a = BoxScopeInstance (internal): b = align */
object c_2 { object a { fun b(m: Modifier, alignment: androidx.compose.ui.Alignment): Modifier = compat.Compiled.boxAlign(m, alignment) } }
