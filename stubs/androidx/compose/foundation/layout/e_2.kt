package androidx.compose.foundation.layout
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
/** PaddingKt: d = padding(all), f = padding(start, top, end, bottom) */
object e_2 {
    fun d(m: Modifier, all: Float): Modifier = m.padding(Dp(all))
    fun f(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
}
