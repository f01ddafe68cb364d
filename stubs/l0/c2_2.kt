package l0
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import compat.hybrid
/** l0.c2 = material IconKt: a = Icon(Painter, description, modifier, tint) in compiled form */
object c2_2 {
    /**
     * Ignores changed and defaults.
     */
    fun a(painter: Painter, description: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        composer.hybrid(0) { Icon(painter, description, modifier, tint) }
}
