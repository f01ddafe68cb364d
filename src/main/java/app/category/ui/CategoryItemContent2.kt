/*
 * Draws one category tile in the lazy grid, choosing the item by the index the grid passes in. The
 * view's isTextInSide flag picks one of two layouts: the title laid over the image in a stacked
 * Box, or the image above the title in a Column. Both layouts load the image from the item's
 * summary, show it only when showImage is set, and send taps to view.onCategoryClick. Shape,
 * aspect ratio, colours and overlay all come from the view, so changing the view restyles every
 * tile.
 */
package app.category.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.modifiers.applyTileStyle
import app.pages.PageItem
import coil.compose.rememberAsyncImagePainter
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import compat.hybrid
import logging.Logger

/**
 * Holds the full item list rather than one item, so one instance serves every cell and the grid
 * index selects the item.
 */
class CategoryItemContent2(
    private val items: List<PageItem>,
    private val view: AMSCategoryComposeView,
    private val imageSize: Int,
    private val textStyle: TextStyle,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    /**
     * The whole body runs inside composer.hybrid with the changed flags the grid supplies.
     */
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) = composer.hybrid(changed) {
        // Throws if index is outside items; the grid avoids this by using items.size as its count.
        val item = items[index]

        // Logs the image source each time this cell is composed, so it repeats on recomposition.
        Logger.log("Base Library", "Image --- ${item.summary}")

        if (view.isTextInSide) {
            // Padding comes before applyTileStyle, so the 16dp top and end gap stays outside the
            // styled tile and outside the clickable area.
            Box(
                modifier = Modifier
                    .padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                    .applyTileStyle()
                    .background(Color.Transparent, view.imageShape)
                    .aspectRatio(view.imageRatio)
                    .clickable {
                        view.onCategoryClick(item)
                    }
            ) {
                // When showImage is false, the overlay and title still draw over the transparent
                // tile background.
                if (view.showImage) {
                    // The summary is the image model. The placeholder and error painters both come
                    // from the resource id held in imageSize.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = item.summary,
                            placeholder = painterResource(imageSize),
                            error = painterResource(imageSize)
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Transparent, view.imageShape)
                            .aspectRatio(view.imageRatio)
                            .clickable {
                                view.onCategoryClick(item)
                            }
                            .clip(view.imageShape),
                        contentScale = ContentScale.Crop
                    )
                }
                // overlay drawn above the image, below the title
                Box(
                    modifier = Modifier
                        .background(view.overlayBrush, view.imageShape)
                        .aspectRatio(view.imageRatio)
                )
                // A null title shows as empty text. Longer titles stop at three lines with an
                // ellipsis, centred in the tile.
                Text(
                    text = item.title ?: "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(10.dp),
                    color = view.textColor,
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = textStyle
                )
            }
        } else {
            // title padding depends on whether an image is shown above it
            var textPadding = PaddingValues(start = 0.dp, top = 50.dp, end = 10.dp, bottom = 10.dp)
            // Example: with an image, the title sits 6dp below it. Without one, the 50dp top
            // padding sets the text lower in the tile.
            if (view.showImage) {
                textPadding = PaddingValues(start = 3.dp, top = 6.dp, end = 3.dp, bottom = 0.dp)
            }
            // fillMaxWidth comes before padding, so the tile spans the cell while the padding
            // trims 16dp off its end.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                    .applyTileStyle()
                    .clickable {
                        view.onCategoryClick(item)
                    }
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                ) {
                    if (view.showImage) {
                        // Same image as the text-inside layout, but its click goes through
                        // CategoryClickAction, which also calls view.onCategoryClick.
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = item.summary,
                                placeholder = painterResource(imageSize),
                                error = painterResource(imageSize)
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Transparent, view.imageShape)
                                .aspectRatio(view.imageRatio)
                                .clickable(onClick = CategoryClickAction(view, item))
                                .clip(view.imageShape),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Centred horizontally below the image, or alone when showImage is false,
                    // using the padding chosen above.
                    Text(
                        text = item.title ?: "",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(textPadding),
                        color = view.textColor,
                        textAlign = TextAlign.Justify,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = textStyle
                    )
                }
            }
        }
    }
}
