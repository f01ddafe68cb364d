// foundation-layout PaddingKt under its obfuscated name (sizes in dp as Float): d = padding(all),
// e = padding(horizontal, vertical), f = padding(start, top, end, bottom).
package androidx.compose.foundation.layout
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
object e_2 {
    fun d(m: Modifier, all: Float): Modifier = m.padding(Dp(all))
    fun e(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical))
    fun f(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
}
