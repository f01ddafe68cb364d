package ed

import androidx.compose.ui.geometry.Offset

/** Renamed Compose call: Offset(x, y) as its packed value. */
object c_2 {
    fun e(x: Float, y: Float) = Offset(x, y).packedValue
}
