// Coil 2 (coil-compose) and text units under their obfuscated merged name: s0 = rememberAsyncImagePainter(model,
// placeholder, error), compiled form; r0(url) = rememberAsyncImagePainter(url) (called as compiled); P(n) = n.sp.
package gc
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import compat.hybridValue
object d_2 {
    fun s0(model: Any?, placeholder: Painter?, error: Painter?, composer: Composer, changed: Int, defaults: Int): Painter =
        composer.hybridValue { rememberAsyncImagePainter(model, placeholder = placeholder, error = error) }
    fun P(n: Int): TextUnit = n.sp
    private val painter by lazy {
        // single throws at the first r0 call unless exactly one method matches.
        Class.forName("coil.compose.SingletonAsyncImagePainterKt").methods.single {
            it.name.startsWith("rememberAsyncImagePainter-") && it.parameterCount == 9 && it.parameterTypes[5].simpleName == "EqualityDelegate"
        }
    }
    fun r0(url: String, composer: Composer): Painter = painter.invoke(null, url, null, null, null, 0, null, composer, 0, 62) as Painter
}
