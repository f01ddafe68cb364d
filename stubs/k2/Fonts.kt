package k2
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
typealias k_2 = Font
typealias s = FontFamily
/** k2.r = FontKt: a(resId, weight) = Font(resId, weight) */
object r_2 { fun a(id: Int, weight: FontWeight): Font = Font(id, weight) }
