package x
/** R8 enum unboxing of a 3-value enum: an enum is its ordinal + 1; c = ordinal(), d(n) = values() */
object i_2 { fun c(v: Int) = v - 1; fun d(n: Int) = IntArray(n) { it + 1 } }
