package l0
import androidx.compose.ui.text.TextStyle
/** l0.x4 = material Typography, as far as its caller reads it: a = h1, b = h2 (the rest default) */
class x4_2(val a: TextStyle, val b: TextStyle, unused: Any?, mask: Int)
