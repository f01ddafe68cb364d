package k2

import androidx.compose.ui.text.font.FontWeight

/** k2.b0 = FontWeight's companion constants */
object b0_2 {
    val A: FontWeight get() = FontWeight.W300
    val B: FontWeight get() = FontWeight.Normal
    val C: FontWeight get() = FontWeight.Medium
    val D: FontWeight get() = FontWeight.SemiBold
}
