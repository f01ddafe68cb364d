// Coil 2 (coil-compose) under its obfuscated name: s0 = rememberAsyncImagePainter(model, placeholder, error), compiled form.
package gc
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import compat.hybridValue
object d_2 {
    fun s0(model: Any?, placeholder: Painter?, error: Painter?, composer: Composer, changed: Int, defaults: Int): Painter =
        composer.hybridValue { rememberAsyncImagePainter(model, placeholder = placeholder, error = error) }
}
