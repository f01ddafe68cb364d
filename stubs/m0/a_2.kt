package m0
import androidx.compose.ui.graphics.vector.ImageVector
/** m0.a = the cached Icons.Filled.Check vector (built on first use by its caller) */
object a_2 { @JvmStatic var a: ImageVector? = null }
