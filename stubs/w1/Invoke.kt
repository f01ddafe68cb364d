package w1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
/** the materializer's invoke under its obfuscated name f */
fun Function3<Any?, Composer, Int, Unit>.f(updater: SkippableUpdater<Any?>, composer: Composer, changed: Int) =
    invoke(updater, composer, changed)
