// Compose UI under its obfuscated names (d1.f = Modifier, d1.a = Alignment): typealiases and companion extensions.
package d1
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
typealias f_2 = Modifier                      // d1.f = Modifier
typealias a_2 = Alignment                     // d1.a = Alignment
// nested obfuscated names (Companion / its $$INSTANCE / constants) -> extension properties
val Modifier.Companion.a_2: Modifier.Companion get() = this   // d1.f_2.a_2  (Modifier.Companion)
val Modifier.Companion.b: Modifier get() = this               // .b          ($$INSTANCE)
typealias b_2 = Alignment                     // d1.b = BiasAlignment, held as Alignment
fun Modifier.h(other: Modifier): Modifier = then(other)       // .h          then
val Alignment.Companion.a_3: Alignment.Companion get() = this // d1.a_2.a_3
val Alignment.Companion.a: Alignment get() = Alignment.TopStart
val Alignment.Companion.c: Alignment get() = Alignment.TopEnd
val Alignment.Companion.e: Alignment get() = Alignment.Center
val Alignment.Companion.f: Alignment get() = Alignment.CenterEnd
val Alignment.Companion.h: Alignment.Vertical get() = Alignment.CenterVertically
val Alignment.Companion.j: Alignment.Horizontal get() = Alignment.Start
val Alignment.Companion.k: Alignment.Horizontal get() = Alignment.CenterHorizontally
