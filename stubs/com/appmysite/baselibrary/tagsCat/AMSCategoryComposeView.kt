package com.appmysite.baselibrary.tagsCat

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.category.ui.AMSCategoryValue
import app.category.ui.CategoryEventListener
import app.category.ui.CategoryGridContent
import app.category.ui.CategoryLayoutContent
import app.category.ui.CategoryListContent
import app.category.ui.CategoryViewContent
import app.category.ui.ImagePlaceholderContent
import app.category.ui.NoInternetContent
import app.category.ui.NoPostContent
import app.colors.ColorConfig
import app.pages.PageItem
import app.solterix.android.network.response.Tags
import androidx.paging.compose.LazyPagingItems
import app.solterix.android.R
import coil.compose.rememberAsyncImagePainter
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import compat.composable
import compat.hybrid

/**
 * Stand-in for the maker's category view (com.appmysite.baselibrary), written from its callers: a ComposeView whose
 * content is the first commit's app/category/ui pieces (CategoryViewContent -> CategoryContent -> CategoryLayoutContent
 * -> categoryList (CategoryListContent) or categoryGrid (CategoryGridContent -> CategoryItemContent2); the empty-state
 * images through emptyStateImage). The category screen calls setPageListener/setData/showEmptyView/showNoInternetScreen;
 * the tags screen calls the same as setListener/showTags/showErrorImage and uses loadingView.
 */
class AMSCategoryComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val composeView = ComposeView(context)
    val loadingView: ProgressBar? = ProgressBar(context)
    var categoryListener: CategoryEventListener? = null

    var backgroundBrush: Brush = SolidColor(Color.White)
    var backgroundColor: Color = Color.White
    var overlayBrush: Brush = SolidColor(Color.Transparent)
    var textColor: Color = Color.Black
    var textStyle = TextStyle(fontSize = 16.sp)
    var isCompact = false
    var isTextInSide = false
    var showImage = true
    var imageShape: Shape = RectangleShape
    var imageRatio = 1f
    private var columns = 2

    init {
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        loadingView?.visibility = GONE
    }

    fun setPageListener(listener: CategoryEventListener) { categoryListener = listener }

    fun setListener(listener: CategoryEventListener) = setPageListener(listener)

    /** Shows the categories in the look the value gives (uiType 0 list, 1 grid); an empty list shows the empty view. */
    fun setData(list: MutableList<PageItem>, value: AMSCategoryValue) {
        loadingView?.visibility = GONE
        if (list.isEmpty()) return showEmptyView()
        backgroundBrush = brush(value.backgroundColor) ?: SolidColor(Color.White)
        backgroundColor = color(value.tileBackColor?.items?.firstOrNull()?.hex) ?: Color.White
        overlayBrush = brush(value.imageOverlayColor) ?: SolidColor(Color.Transparent)
        textColor = color(value.textColor?.hex) ?: Color.Black
        isTextInSide = value.isTextInSide
        showImage = value.showImage
        isCompact = value.showImage
        imageShape = when (value.imageShape) { "circle" -> CircleShape; "rounded" -> RoundedCornerShape(10.dp); else -> RectangleShape }
        imageRatio = AMSPageDetailView.parseRatio(value.imageRatio ?: "1:1")
        columns = value.colCount?.takeIf { it > 0 } ?: 2
        show(CategoryViewContent(this, list.toList(), value, 0))
    }

    fun showTags(list: ArrayList<PageItem>, value: AMSCategoryValue) = setData(list, value)

    /** The paged tag list (collected by the caller's composition): a plain row of each tag's name. */
    fun d(items: LazyPagingItems<*>, value: AMSCategoryValue) {
        loadingView?.visibility = GONE
        composeView.setContent {
            LazyColumn {
                items(items.itemCount) { i ->
                    (items[i] as? Tags)?.let { tag ->
                        val item = PageItem().apply { title = tag.name; url = tag.id }
                        Text(item.title ?: "", Modifier.clickable { onCategoryClick(item) }.padding(16.dp))
                    }
                }
            }
        }
    }

    fun showEmptyView() = show(NoPostContent(this))

    fun showNoInternetScreen() = show(NoInternetContent(this))

    fun showErrorImage(imageResId: Int) = show(ImagePlaceholderContent(this, imageResId, 0))

    fun onCategoryClick(category: PageItem) { categoryListener?.onItemClick(category) }

    private fun show(content: Any) {
        loadingView?.visibility = GONE
        composeView.setContent(composable(composableLambdaInstance(content.javaClass.name.hashCode(), true, content)))
    }

    // the content's composables, in the compiled form its pieces call them (explicit composer and changed flags)
    fun CategoryContent(items: List<PageItem>, state: AMSCategoryValue, composer: Composer?, changed: Int) =
        CategoryLayoutContent(this, state, items).invoke(composer!!, changed)

    fun categoryList(items: List<PageItem>, state: AMSCategoryValue, composer: Composer, changed: Int) = composer.hybrid(0) {
        LazyColumn(Modifier.fillMaxSize(), content = CategoryListContent(items, state.hasBackground, this, state.isInverted))
    }

    fun categoryGrid(items: List<PageItem>, state: AMSCategoryValue, composer: Composer, changed: Int) = composer.hybrid(0) {
        LazyVerticalGrid(GridCells.Fixed(columns), Modifier.fillMaxSize().padding(start = 16.dp),
            content = CategoryGridContent(items, this, R.drawable.img_placeholder, textStyle))
    }

    fun categoryItem(category: PageItem, composer: Composer, changed: Int) = composer.hybrid(0) {
        Text(category.title ?: "", Modifier.clickable { onCategoryClick(category) }.padding(16.dp), color = textColor, style = textStyle)
    }

    fun emptyStateImage(imageResId: Int, composer: Composer, changed: Int) = composer.hybrid(0) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Image(painterResource(imageResId), resources.getResourceEntryName(imageResId), Modifier.size(200.dp))
        }
    }

    /** The category's image (its url in summary) at the row's start, when images are on. */
    @Composable
    fun CategoryIcon(item: PageItem) {
        if (!showImage) return
        Image(rememberAsyncImagePainter(item.summary, placeholder = painterResource(R.drawable.img_placeholder),
            error = painterResource(R.drawable.img_placeholder)), "", Modifier.padding(start = 16.dp).size(48.dp).clip(imageShape),
            contentScale = ContentScale.Crop)
    }

    private fun color(hex: String?): Color? = runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrNull()

    private fun brush(config: ColorConfig?): Brush? {
        val colors = config?.items.orEmpty().mapNotNull { color(it.hex) }
        return when (colors.size) { 0 -> null; 1 -> SolidColor(colors[0]); else -> Brush.verticalGradient(colors) }
    }
}
