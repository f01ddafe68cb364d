// foundation lazy layouts under their obfuscated names: c0.b = LazyItemScope (c0.a = LazyDslKt is in a_2.java).
package c0
typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
