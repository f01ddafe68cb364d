// Material 2 and layout outlines under their obfuscated names (l0.w4 = TextKt, R8 outlines w_2, u0_2): hand on to compose-material.
package l0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.*
import androidx.compose.ui.text.style.*
import androidx.compose.ui.unit.*
import androidx.compose.material.LocalTextStyle

/** R8 outline: materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key) */
object w_2 {
    // NB: no `as FunctionN` cast here: Kotlin's cast-to-function-type arity check (TypeIntrinsics) rejects
    // ComposableLambdaImpl for any N != 2, because it implements Function2..Function21 and reports arity 2
    fun a(changed: Int, content: Function3<Any?, Composer, Int, Unit>, updater: SkippableUpdater<Any?>, composer: Composer, key: Int) {
        content.invoke(updater, composer, changed)   // value class boxed here
        composer.startReplaceableGroup(key)
    }
}

/** l0.w4 = material TextKt; b = Text--4IGK_g(String, ..17 params.., Composer, changed, changed1, default) */
object w4_2 {
    @JvmStatic var mode = "reflect"
    private val textMethod by lazy {
        Class.forName("androidx.compose.material.TextKt").methods
            .single { it.name == "Text--4IGK_g" && it.parameterTypes[0] == String::class.java }
    }
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
          fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<TextLayoutResult, Unit>?,
          style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) {
        if (mode == "reflect") {   // (B) call the real compiled method, all flags passed through unchanged
            textMethod.invoke(null, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, default)
            return
        }
        // (A) decode the compiled-form args, capture them in a @Composable lambda, invoke it with the given composer
        fun d(bit: Int) = default and (1 shl bit) != 0
        fun tu(p: Long): TextUnit = when (p and 0xFF_0000_0000L) {
            0x1_0000_0000L -> Float.fromBits(p.toInt()).sp; 0x2_0000_0000L -> Float.fromBits(p.toInt()).em; else -> TextUnit.Unspecified }
        val ov = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).getOrElse(overflow - 1) { TextOverflow.Clip }
        val content: @Composable () -> Unit = {
            androidx.compose.material.Text(text,
                if (d(1)) Modifier else modifier!!, if (d(2)) Color.Unspecified else Color(color.toULong()),
                if (d(3)) TextUnit.Unspecified else tu(fontSize), if (d(4)) null else fontStyle, if (d(5)) null else fontWeight,
                if (d(6)) null else fontFamily, if (d(7)) TextUnit.Unspecified else tu(letterSpacing), if (d(8)) null else textDecoration,
                if (d(9)) null else textAlign, if (d(10)) TextUnit.Unspecified else tu(lineHeight), if (d(11)) TextOverflow.Clip else ov,
                if (d(12)) true else softWrap, if (d(13)) Int.MAX_VALUE else maxLines, if (d(14)) 1 else minLines,
                if (d(15) || onTextLayout == null) ({}) else onTextLayout, if (d(16)) LocalTextStyle.current else style!!)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** R8 outline closing a layout node: endReplaceableGroup, endNode, endReplaceableGroup, endReplaceableGroup */
object u0_2 {
    fun c(composer: Composer) { composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup() }
}
