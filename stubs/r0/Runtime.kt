// Compose runtime under its obfuscated names (r0.j = Composer ...): typealiases and extensions handing on to the real runtime.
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
/** the materializer (Function3) invoked under its obfuscated name: content.f(SkippableUpdater(composer), composer, 0) */
fun Function3<SkippableUpdater<Any?>, Composer, Int, Unit>.f(updater: SkippableUpdater<Any?>, composer: Composer, changed: Int) = invoke(updater, composer, changed)
inline fun Composer.o(key: Int): Composer = startRestartGroup(key)
inline fun Composer.F(v: Any?): Boolean = changed(v)
inline fun Composer.c(v: Boolean): Boolean = changed(v)
inline fun Composer.B(v: Any?) = updateRememberedValue(v)
// r0.j_2.a_2.a = Composer.Empty
val Composer.Companion.a_2: Composer.Companion get() = this
val Composer.Companion.a: Any get() = Composer.Empty
// ComposerImpl members as the decompiled bodies name them
@OptIn(InternalComposeApi::class) @Suppress("DEPRECATION")
val Composer.P: Int get() = compoundKeyHash
val Composer.O: Boolean get() = inserting
val Composer.a: Applier<*> get() = applier
inline fun Composer.M(): CompositionLocalMap = currentCompositionLocalMap
/** ComposerImpl.end(isNode): endNode for a node, else endReplaceableGroup */
inline fun Composer.Q(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
inline fun Composer.U(): ScopeUpdateScope? = endRestartGroup()
/** `scope.d = { composer, changed -> }` = updateScope */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block)
