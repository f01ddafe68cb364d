// Compose UI under its obfuscated names (d1.f = Modifier, d1.a = Alignment): typealiases and companion extensions.
package d1
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
typealias f_2 = Modifier                      // d1.f = Modifier
typealias a_2 = Alignment                     // d1.a = Alignment
// nested obfuscated names (Companion / its $$INSTANCE / constants) -> extension properties
val Modifier.Companion.a_2: Modifier.Companion get() = this   // d1.f_2.a_2  (Modifier.Companion)
val Modifier.Companion.b: Modifier get() = this               // .b          ($$INSTANCE)
val Alignment.Companion.a_3: Alignment.Companion get() = this // d1.a_2.a_3
val Alignment.Companion.a: Alignment get() = Alignment.TopStart
val Alignment.Companion.j: Alignment.Horizontal get() = Alignment.Start            // d1.a_2.a_3.j
