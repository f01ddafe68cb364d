package ei
import kotlin.jvm.internal.Ref
// Kotlin's Ref holders under R8 names (`.w` = element) and Lambda
typealias a0_2<T> = Ref.ObjectRef<T>
typealias z_2 = Ref.LongRef
typealias x_2 = Ref.IntRef
typealias y_2 = Ref.FloatRef
typealias n_2<R> = kotlin.jvm.internal.Lambda<R>
var <T> Ref.ObjectRef<T>.w: T get() = element; set(v) { element = v }
var Ref.LongRef.w: Long get() = element; set(v) { element = v }
var Ref.IntRef.w: Int get() = element; set(v) { element = v }
var Ref.FloatRef.w: Float get() = element; set(v) { element = v }
