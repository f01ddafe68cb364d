// Coil 2 (coil-compose) and text units under their obfuscated merged name: s0 = rememberAsyncImagePainter(model,
// placeholder, error), compiled form; P(n) = n.sp.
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
}
