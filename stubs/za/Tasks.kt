// Play services tasks under their obfuscated names: za.i = Task (i() = getResult), za.a = Continuation (f = then).
package za
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
typealias i_2 = Task<Any?>
fun Task<Any?>.i(): Any? = result
interface a_2 : Continuation<Any?, Any?> {
    fun f(task: i_2): Any?
    override fun then(task: Task<Any?>): Any? = f(task)
}
