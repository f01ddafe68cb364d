package f2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
/** f2.z = TextStyle; this is its constructor in compiled form with the defaults mask (color 0 = unspecified) */
fun z_2(color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, mask: Int): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
