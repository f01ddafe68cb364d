/*
 * Gives Compose a shape that is an oval with a fixed width-to-height ratio, as large as fits in
 * the given size and centred in it.
 */
package app.category.ui

import android.graphics.Path as AndroidPath
import android.graphics.RectF
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

public class OvalShape(private val aspectRatio: Float) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val containerWidth = size.width
        val containerHeight = size.height

        // If the container is too short for its full width at this ratio, height limits the oval;
        // otherwise width does. Example: a 200 by 100 container with ratio 1 gives a 100 by 100
        // oval spanning x 50 to 150.
        val rectWidth = if (containerWidth / aspectRatio > containerHeight) {
            containerHeight * aspectRatio
        } else {
            containerWidth
        }
        val rectHeight = if (containerWidth / aspectRatio > containerHeight) {
            containerHeight
        } else {
            rectWidth / aspectRatio
        }

        val path = Path()
        path.asAndroidPath().addOval(
            RectF(
                (containerWidth - rectWidth) / 2f,
                (containerHeight - rectHeight) / 2f,
                (containerWidth + rectWidth) / 2f,
                (containerHeight + rectHeight) / 2f
            ),
            AndroidPath.Direction.CCW
        )

        // A Generic outline wraps the path, so clipping and backgrounds follow the oval rather
        // than its bounding box.
        return Outline.Generic(path)
    }
}
