package k2
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
typealias b0_2 = FontWeight
typealias k_2 = Font
typealias s = FontFamily
val FontWeight.Companion.A: FontWeight get() = FontWeight.W300
val FontWeight.Companion.B: FontWeight get() = FontWeight.Normal
val FontWeight.Companion.C: FontWeight get() = FontWeight.Medium
val FontWeight.Companion.D: FontWeight get() = FontWeight.SemiBold
/** k2.r = FontKt: a(resId, weight) = Font(resId, weight) */
object r_2 { fun a(id: Int, weight: FontWeight): Font = Font(id, weight) }
