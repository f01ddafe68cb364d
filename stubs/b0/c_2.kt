package b0
import androidx.compose.foundation.layout.Arrangement
/** b0.c = Arrangement: a Start, c Top, e Center */
object c_2 {
    val a: Arrangement.Horizontal get() = Arrangement.Start
    val c: Arrangement.Vertical get() = Arrangement.Top
    val e: Arrangement.HorizontalOrVertical get() = Arrangement.Center
}
