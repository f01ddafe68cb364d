// ui-layout ContentScale under its obfuscated name: w1.f.a (Companion).d = ContentScale.Crop.
package w1
import androidx.compose.ui.layout.ContentScale
object f_2 { object a_2 { val d: ContentScale get() = ContentScale.Crop } }
