/*
 * Shows a paged list of posts in a RecyclerView and draws each row with Jetpack Compose inside a
 * ComposeView. onCreateViewHolder inflates one of two XML layouts, and onBindViewHolder hands the
 * row's PostClickItem to RenderPostContent. A tap on the card goes through PostClickAction to the
 * onItemClick callback given to the constructor. The text styles are built once per adapter and
 * shared by every bound row. PostDiffCallback tells PagingDataAdapter which incoming items are the
 * same post and whether a row must be redrawn.
 */
package ui.postlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.solterix.android.R
import coil.compose.rememberAsyncImagePainter
import java.util.regex.Pattern
import theme.appFontFamily

/**
 * onItemClick receives the tapped PostClickItem. Passing PostDiffCallback to PagingDataAdapter
 * makes each new page of data diffed against the list already shown, rather than reloading every
 * row.
 */
class PostListAdapter(
    context: Context,
    val useComposeLayout: Boolean,
    val onItemClick: (PostClickItem) -> Unit
) : PagingDataAdapter<PostClickItem, RecyclerView.ViewHolder>(PostDiffCallback) {

    /**
     * Post title style: dark grey, 14sp semibold, in the app font family. It is created once here
     * instead of inside the composable, so recomposition does not rebuild it.
     */
    val titleStyle = TextStyle(
        color = Color(31, 31, 31),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
    )

    val bodyStyle = TextStyle(
        color = Color(26, 26, 26),
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
    )
    /**
     * Used for the stripped excerpt under the title.
     */
    val captionStyle = TextStyle(
        color = Color(111, 111, 111),
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = appFontFamily,
    )
    /**
     * Carries no colour: each Text that uses it passes its own colour, grey for the author name
     * and lighter grey for the date.
     */
    val labelStyle = TextStyle(
        fontSize = 9.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = appFontFamily,
    )

    /**
     * Both inflated layouts must contain a ComposeView with id post_main, or findViewById fails
     * here. The lookup runs once per holder, so each bind reuses the stored view.
     */
    class PostViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val composeView: ComposeView = view.findViewById(R.id.post_main)
    }


    /**
     * viewType is ignored, so every row of one adapter uses the same layout. useComposeLayout true
     * picks ams_post_compose, and false picks ams_post_compose2. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (useComposeLayout) {
            LayoutInflater.from(parent.context).inflate(R.layout.ams_post_compose, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.ams_post_compose2, parent, false)
        }
        return PostViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder returns only PostViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PostViewHolder
        // Expects the item at this position to be loaded. A null from getItem makes this cast
        // throw.
        val item = getItem(position) as PostClickItem

        // setContent replaces whatever the recycled ComposeView showed before, so a reused holder
        // draws only the newly bound item.
        viewHolder.composeView.setContent {
            RenderPostContent(item = item)
        }
    }


    // Removes HTML tags and &nbsp; entities from the given text.
    fun stripHtml(html: String): String {
        // &nbsp; becomes a space first, so the words around it stay apart.
        val text = html.replace("&nbsp;", " ")
        // Matches any tag such as "<p>" or "</b>"; "<p>Hi&nbsp;there</p>" becomes "Hi there".
        val pattern = Pattern.compile("<[^>]+>|&nbsp;")
        val matcher = pattern.matcher(text)
        return matcher.replaceAll("").replace("&amp;", "&")
    }

    /**
     * Lays out one card: a weighted text column on the left and an 80dp thumbnail on the right.
     */
    @Composable
    fun RenderPostContent(item: PostClickItem) {
        val toggleState = remember { mutableStateOf(false) }

        // Modifier order matters. The first padding leaves a 10dp gap below the card, outside its
        // white rounded background and 1dp border. The 14dp padding then insets the content, and
        // because clickable comes after it, only the inset area reacts to taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 10.dp)
                .background(Color.White, shape = RoundedCornerShape(10.dp))
                .border(
                    1.dp,
                    Color(235, 235, 235),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(14.dp)
                .clickable(onClick = PostClickAction(this, item))
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .background(Color.White, shape = RoundedCornerShape(10.dp))
                    .align(Alignment.Center)
            ) {
                // weight(1f) gives the text column all the width left after the fixed 80dp
                // thumbnail.
                Column(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 14.dp, bottom = 0.dp)
                        .weight(1f)
                ) {

                    // A null title is drawn as an empty Text. Long titles are cut to three lines
                    // with an ellipsis.
                    val title = item.title ?: ""
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 6.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = titleStyle
                    )


                    // The excerpt appears only when non-empty; the text shown comes from
                    // stripHtml.
                    if (!item.excerpt.isNullOrEmpty()) {
                        Text(
                            text = stripHtml(item.excerpt ?: ""),
                            modifier = Modifier
                                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 10.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = captionStyle
                        )
                    }

                    Row(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    ) {
                        // The author group appears only when showAuthor is set. Inside it, the
                        // avatar and the name are each skipped when their value is null or empty.
                        if (item.showAuthor) {
                            if (!item.authorImageUrl.isNullOrEmpty()) {
                                // Coil loads the avatar from the URL. The light grey circle is
                                // drawn behind the image, so it shows while the image loads.
                                val avatarPainter = rememberAsyncImagePainter(item.authorImageUrl)
                                Image(
                                    avatarPainter,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 0.dp)
                                        .size(16.dp)
                                        .background(Color.LightGray, shape = CircleShape)
                                        .clip(CircleShape)
                                        .align(Alignment.CenterVertically),
                                )


                            }

                            if (!item.authorName.isNullOrEmpty()) {
                                Text(
                                    text = item.authorName ?: "",
                                    color = Color(111, 111, 111),
                                    style = labelStyle,
                                    modifier = Modifier.padding(
                                        start = 0.dp,
                                        top = 0.dp,
                                        end = 4.dp, bottom = 0.dp
                                    ).align(Alignment.CenterVertically),
                                )

                                // The 3dp dot separates name and date, so it is drawn only when a
                                // name is shown and the date is on. For example, with name "Ann"
                                // and showDate true the row reads Ann, dot, date. With an empty
                                // name no dot appears.
                                if (item.showDate) {
                                    Box(
                                        modifier = Modifier
                                            .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                                            .size(3.dp)
                                            .background(Color(207, 207, 207), shape = CircleShape)
                                            .align(Alignment.CenterVertically)
                                    )
                                }
                            }
                        }

                        // The date does not depend on showAuthor. A null date with showDate true
                        // gives an empty label that still keeps its 5dp end padding.
                        if (item.showDate) {
                            Text(
                                text = item.date ?: "",
                                color = Color(176, 176, 176),
                                style = labelStyle,
                                modifier = Modifier.padding(
                                    start = 0.dp,
                                    top = 0.dp,
                                    end = 5.dp, bottom = 0.dp
                                ).align(Alignment.CenterVertically),
                            )
                        }

                        // The featured icon sits last in the meta row, vertically centred with the
                        // labels.
                        if (item.isFeatured) {
                            Image(
                                painterResource(R.drawable.nc_featured),
                                contentDescription = "",
                                modifier = Modifier.width(10.dp).align(Alignment.CenterVertically)
                                    .height(9.5.dp)
                            )
                        }
                    }
                }

                // The thumbnail is cropped to an 80dp square with rounded corners. img_placeholder
                // shows while imageUrl loads and also when loading fails.
                Box(modifier = Modifier) {
                    Image(
                        rememberAsyncImagePainter(
                            model = item.imageUrl,
                            placeholder = painterResource(R.drawable.img_placeholder),
                            error = painterResource(R.drawable.img_placeholder)
                        ),
                        contentScale = ContentScale.Crop,
                        contentDescription = "",
                        modifier = Modifier
                            .size(80.dp)
                            .align(Alignment.TopEnd)
                            .clip(RoundedCornerShape(10.dp))
                    )
                }
            }

        }

    }

    /**
     * areItemsTheSame decides identity by id, and areContentsTheSame compares the whole item with
     * ==. For example, an incoming item with the same id but a new title counts as the same row
     * with changed contents, so that row is rebound in place instead of removed and inserted.
     */
    object PostDiffCallback : DiffUtil.ItemCallback<PostClickItem>() {
        override fun areContentsTheSame(oldItem: PostClickItem, newItem: PostClickItem): Boolean = oldItem == newItem

        override fun areItemsTheSame(oldItem: PostClickItem, newItem: PostClickItem): Boolean = oldItem.id == newItem.id

    }




}
