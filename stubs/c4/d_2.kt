// R8-merged helper class c4.d: S0 = Log.w(tag, message, throwable).
package c4
object d_2 { fun S0(tag: String, message: String, t: Throwable) { android.util.Log.w(tag, message, t) } }
