package i1

import androidx.compose.ui.geometry.Offset

/** Renamed Compose type: the boxed Offset (a = packed value); c/d/f are Offset's x, y and plus on packed values. */
class c_2(@JvmField val a: Long) {
    companion object {
        fun c(packed: Long) = Offset(packed).x
        fun d(packed: Long) = Offset(packed).y
        fun f(first: Long, second: Long) = (Offset(first) + Offset(second)).packedValue
    }
}
