/*
 * Builds the rows of a category list inside a lazy list, emitting one composable row per page item
 * whose layout and click wiring depend on the wide-layout and icon flags. Colours, text style,
 * compactness, the icon composable and click handling all come from the shared compose view, so
 * this class keeps no state beyond its constructor values. Taps on a row or a title go to the
 * view's onCategoryClick. Taps on the arrow shown for items with children go to the view's
 * optional category listener instead.
 */
package app.category.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.solterix.android.R
import app.pages.PageItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import logging.Logger
import modifiers.wideLayoutItem

/**
 * The constructor values are private and fixed for each instance, so new items or flags need a new
 * instance handed to the lazy list.
 */
class CategoryListContent(
    private val items: List<PageItem>,
    private val isWideLayout: Boolean,
    private val composeView: AMSCategoryComposeView,
    private val showIcon: Boolean
) : Function1<LazyListScope, Unit> {
    
    /**
     * Function1<LazyListScope, Unit> is the same type as LazyListScope.() -> Unit, so an instance
     * can be passed wherever a lazy list content block is expected.
     */
    override fun invoke(lazyListScope: LazyListScope) {

        // Registers exactly items.size entries with no keys, so entries are identified by position
        // and items[index] is read when each entry composes. An empty list adds nothing.
        lazyListScope.items(items.size) { index ->
            val item = items[index]

            // The wide branch draws with the view's background colour. Its top gap is 20dp for the
            // first entry and 10dp for the rest, so index 0 gets 20dp and index 3 gets 10dp. The
            // narrow branch below uses 20dp for every entry.
            if (isWideLayout) {

                // wide version
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wideLayoutItem()
                        .background(Color.White)
                        .padding(
                            start = 0.dp,
                            top = if (index == 0) 20.dp else 10.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        )
                ) {
                    // With showIcon, the title comes first, the icon trails it, the whole row is
                    // the click target and no child arrow is drawn. Otherwise the icon leads and
                    // an arrow may follow. Because clickable comes after padding in the chain, the
                    // touch area is the row's content box, not its padding, while the rounded
                    // background still spans the padding.
                    if (showIcon) {
                        // Row for category and icon
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = composeView.backgroundColor,
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .padding(
                                    start = 16.dp,
                                    top = 10.dp,
                                    end = 10.dp,
                                    bottom = 10.dp
                                )
                                .clickable(
                                    onClick = { composeView.onCategoryClick(item) }
                                )
                        ) {
                            // weight(1f) gives the title all the width the trailing icon leaves,
                            // so a long title wraps to at most three lines and then ends in an
                            // ellipsis instead of pushing the icon out. A null title shows as
                            // empty text. Outside compact mode, 30dp of top and bottom padding
                            // makes each row taller.
                            Text(
                                text = item.title ?: "",
                                maxLines = 3,
                                overflow = TextOverflow.Ellipsis,
                                color = composeView.textColor,
                                style = composeView.textStyle,
                                modifier = Modifier
                                    .padding(
                                        if (composeView.isCompact) PaddingValues(
                                            start = 0.dp,
                                            top = 0.dp,
                                            end = 10.dp,
                                            bottom = 0.dp
                                        ) else PaddingValues(
                                            start = 0.dp,
                                            top = 30.dp,
                                            end = 10.dp,
                                            bottom = 30.dp
                                        )
                                    )
                                    .weight(1f)
                                    .align(Alignment.CenterVertically),
                            )

                            // The compose view decides how the icon looks, based on the item
                            // passed in.
                            composeView.CategoryIcon(item)
                        }
                    } else {
                        // Row for icon and category
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = composeView.backgroundColor,
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .padding(
                                    start = 10.dp,
                                    top = 10.dp,
                                    end = 16.dp,
                                    bottom = 10.dp
                                )
                        ) {

                            // In this variant only the title and the arrow, when present, respond
                            // to taps. The leading icon and the row padding do not trigger
                            // onCategoryClick.
                            composeView.CategoryIcon(item)

                            // Padding is applied before clickable, so the 20dp end gap and,
                            // outside compact mode, the 30dp top and bottom gaps lie outside the
                            // title's tap area.
                            Text(
                                text = item.title ?: "",
                                maxLines = 3,
                                overflow = TextOverflow.Ellipsis,
                                style = composeView.textStyle,
                                color = composeView.textColor,
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(
                                        if (composeView.isCompact) PaddingValues(
                                            start = 16.dp,
                                            top = 0.dp,
                                            end = 20.dp,
                                            bottom = 0.dp
                                        ) else PaddingValues(
                                            start = 0.dp,
                                            top = 30.dp,
                                            end = 20.dp,
                                            bottom = 30.dp
                                        )
                                    )
                                    .clickable(
                                        onClick = { composeView.onCategoryClick(item) }
                                    )
                                    .weight(1f),
                            )

                            // This is true only when children is non-null and has at least one
                            // entry. For null children the elvis yields true and the negation
                            // false, so null and empty lists both draw no arrow.
                            if (!(item.children?.isEmpty() ?: true)) {
                                // The zero padding leaves this box at the arrow's own size, and
                                // vertical centring lines the arrow up with the title.
                                Box(
                                    modifier = Modifier
                                        .padding(
                                            start = 0.dp,
                                            top = 0.dp,
                                            end = 0.dp,
                                            bottom = 0.dp
                                        )
                                        .align(Alignment.CenterVertically)
                                ) {

                                    // Tapping the 14dp arrow logs the tap and forwards the item to
                                    // the view's category listener. If that listener is null, the
                                    // forward is skipped but the log line is still written. The
                                    // tint is the text colour at half alpha.
                                    Image(
                                        painter = painterResource(
                                            id = R.drawable.ic_arrow_next
                                        ),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(14.dp)
                                            .align(Alignment.CenterEnd)
                                            .clickable(
                                                onClick = {
                                                    Logger.log(
                                                    "Base Library", "On Arrow Click")
                                                    composeView.categoryListener?.onArrowClick(
                                                        item
                                                    )
                                                }
                                            ),
                                        colorFilter = ColorFilter.tint(
                                            composeView.textColor.copy(
                                                alpha = 0.5f
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }


            } else {

                // This log runs each time a narrow entry composes, not once per list, so it can
                // repeat for the same item.
                Logger.log("Base Library", "Inside layout1")

                // Narrow entries use plain white behind both the box and the rounded row instead
                // of the view's background colour, and they have no inner row padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(start = 0.dp, top = 20.dp, end = 16.dp, bottom = 0.dp)
                ) {
                    // Row for icon and category
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(10.dp))
                    ) {

                        // The icon leads at its own width, and the weighted title fills the space
                        // between it and the optional arrow.
                        composeView.CategoryIcon(item)
                        // Text
                        Text(
                            text = item.title ?: "",
                            maxLines = 3,
                            overflow = TextOverflow.Ellipsis,
                            style = composeView.textStyle,
                            color = composeView.textColor,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(
                                    if (composeView.isCompact) PaddingValues(
                                        start = 16.dp,
                                        top = 0.dp,
                                        end = 16.dp,
                                        bottom = 0.dp
                                    ) else PaddingValues(
                                        start = 0.dp,
                                        top = 20.dp,
                                        end = 16.dp,
                                        bottom = 20.dp
                                    )
                                )
                                .weight(1f)
                                .clickable(
                                    onClick = { composeView.onCategoryClick(item) }
                                ),
                        )
                        // Arrow icon
                        if (!(item.children?.isEmpty() ?: true)) {
                            // As in the wide layout, the arrow appears only for items with a
                            // non-empty children list.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                            ) {

                                // Arrow taps report through categoryListener.onArrowClick rather
                                // than onCategoryClick, so the title and the arrow use separate
                                // callbacks.
                                Image(
                                    painter = painterResource(R.drawable.ic_arrow_next),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(14.dp)
                                        .align(Alignment.CenterEnd)
                                        .clickable(
                                            onClick = {
                                                Logger.log("Base Library", "On Arrow Click")
                                                composeView.categoryListener?.onArrowClick(item)
                                            }
                                        ),
                                    colorFilter = ColorFilter.tint(
                                        composeView.textColor.copy(alpha = 0.5f)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
