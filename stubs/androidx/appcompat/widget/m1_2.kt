package androidx.appcompat.widget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
/** R8 outline (merged here): materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key) */
object m1_2 {
    fun e(changed: Int, content: Function3<SkippableUpdater<Any?>, Composer, Int, Unit>, updater: SkippableUpdater<Any?>, composer: Composer, key: Int) {
        content.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
