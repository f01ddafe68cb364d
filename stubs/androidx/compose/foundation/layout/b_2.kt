// foundation-layout AspectRatioKt under its obfuscated name: a = Modifier.aspectRatio(ratio).
package androidx.compose.foundation.layout
import androidx.compose.ui.Modifier
object b_2 { fun a(m: Modifier, ratio: Float): Modifier = m.aspectRatio(ratio) }
