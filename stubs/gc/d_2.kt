package gc
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
/** gc.d = an R8 merge: P(n) = n.sp, r0(url, composer) = Coil's rememberAsyncImagePainter(url) (called as compiled) */
object d_2 {
    fun P(n: Int): TextUnit = n.sp
    private val painter by lazy {
        Class.forName("coil.compose.SingletonAsyncImagePainterKt").methods.single {
            it.name.startsWith("rememberAsyncImagePainter-") && it.parameterCount == 9 && it.parameterTypes[5].simpleName == "EqualityDelegate"
        }
    }
    fun r0(url: String, composer: Composer): Painter = painter.invoke(null, url, null, null, null, 0, null, composer, 0, 62) as Painter
}
