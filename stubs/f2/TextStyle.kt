package f2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
/**
 * The invoke below ignores its color and defaults arguments.
 */
typealias z_2 = TextStyle
/** TextStyle's compiled default constructor as the compiled-form calls use it: (color, fontSize, fontWeight, fontFamily, mask) */
operator fun TextStyle.Companion.invoke(color: Long, fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily, defaults: Int) =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
