@file:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "FunctionName")
package r0
import androidx.compose.runtime.*
typealias j_2 = Composer                    // r0.j  = Composer
typealias d_2 = Applier<*>                  // r0.d  = Applier   (`x !is r0.d_2`)
typealias o2_2<T> = SkippableUpdater<T>     // r0.o2 = SkippableUpdater (public ctor)
typealias s1_2 = CompositionLocalMap        // r0.s1 = CompositionLocalMap
// obfuscated Composer members -> extensions (import r0.*)
inline fun Composer.e(key: Int) = startReplaceableGroup(key)
inline fun Composer.D() = endReplaceableGroup()
inline fun Composer.p() = startReusableNode()
inline fun Composer.l(): Boolean = inserting
inline fun <T> Composer.u(noinline factory: () -> T) = createNode(factory)
inline fun Composer.A() = useNode()
inline fun Composer.E() = endNode()
inline fun Composer.s(): Applier<*> = applier
inline fun Composer.y(): CompositionLocalMap = currentCompositionLocalMap
@OptIn(InternalComposeApi::class) @Suppress("DEPRECATION")
inline fun Composer.C(): Int = compoundKeyHash          // == currentCompositeKeyHash
inline fun Composer.f(): Any? = rememberedValue()
inline fun Composer.q(): Boolean = skipping
inline fun Composer.v() = skipToGroupEnd()
inline fun Composer.h(v: Int): Boolean = changed(v)
/** r0.j3 = Updater (value class): static set-impl(composer, value, block) */
object j3_2 {
    fun <V> b(composer: Composer, value: V, block: Function2<*, V, Unit>) =
        Updater<Any?>(composer).set(value, block as Any?.(V) -> Unit)
}
