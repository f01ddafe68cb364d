package n1
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.dp

/** n1.e = PathNode: f_2 MoveTo, e_3 LineTo, m_2 RelativeLineTo, b_2.c Close */
abstract class e_2 {
    abstract val node: PathNode
    class f_2(x: Float, y: Float) : e_2() { override val node: PathNode = PathNode.MoveTo(x, y) }
    class e_3(x: Float, y: Float) : e_2() { override val node: PathNode = PathNode.LineTo(x, y) }
    class m_2(dx: Float, dy: Float) : e_2() { override val node: PathNode = PathNode.RelativeLineTo(dx, dy) }
    object b_2 { val c: e_2 = object : e_2() { override val node: PathNode = PathNode.Close } }
}

/** n1.c = ImageVector; a_2 = its Builder in compiled form (b = addPath, c = build) */
class c_2 {
    class a_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
              blendMode: Int, autoMirror: Boolean, mask: Int) {
        /**
         * The tint, blendMode and autoMirror arguments are dropped, so the vector keeps the
         * Builder's defaults for them.
         */
        private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)
        fun b(fillAlpha: Float, strokeAlpha: Float, strokeWidth: Float, strokeMiter: Float, trimStart: Float, trimEnd: Float,
              trimOffset: Float, cap: Int, join: Int, fillType: Int, fill: Brush?, stroke: Brush?, pathName: String,
              nodes: List<e_2>): a_2 {
            // The miter, trim, cap, join and fillType arguments are dropped, so addPath's defaults
            // apply to them instead.
            builder.addPath(nodes.map { it.node }, name = pathName, fill = fill, fillAlpha = fillAlpha, stroke = stroke,
                strokeAlpha = strokeAlpha, strokeLineWidth = strokeWidth)
            return this
        }
        fun c(): ImageVector = builder.build()
    }
}

/** n1.n = VectorPainter: b = rememberVectorPainter(image) */
object n_2 {
    fun b(image: ImageVector, composer: Composer): VectorPainter = VectorPainterBridge.remember(image, composer)
}
