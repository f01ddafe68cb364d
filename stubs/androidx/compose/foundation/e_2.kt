// foundation ClickableKt under its obfuscated name: c = Modifier.clickable(onClick) with its defaults.
package androidx.compose.foundation
import androidx.compose.ui.Modifier
object e_2 { fun c(m: Modifier, onClick: () -> Any?): Modifier = m.clickable { onClick() } }
