// foundation-layout names under their obfuscated forms: b0.u0 = PaddingValues(start, top, end, bottom).
package b0
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
fun u0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
