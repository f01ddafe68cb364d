// foundation-layout SizeKt under its obfuscated name: a = Modifier.fillMaxWidth(), d = fillMaxWidth, e = height (dp as Float).
package androidx.compose.foundation.layout
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
object f_2 {
    val a: Modifier get() = Modifier.fillMaxWidth()
    fun d(m: Modifier): Modifier = m.fillMaxWidth()
    fun e(m: Modifier, height: Float): Modifier = m.height(Dp(height))
}
