/*
 * Shows a screen of categories, filling it from one of three sources chosen by the fragment
 * arguments: children cached on the shared APIData instance when a parent CategoryFragment drilled
 * down, a title filter over cached categories when opened from search, or a network fetch through
 * the view model otherwise. populateCategories turns the category settings into a CategoryValue
 * and hands it, with the items, to custAllPagesView. The same layoutSettings later decides in
 * onItemClick whether a tap opens a post list or a deeper category. openCategory drives the
 * drill-down by storing children on APIData.categoryItems before pushing a new instance with
 * fromCategory set, which onViewCreated reads back. collectCategories and buildCategoryTree share
 * topItems and itemsByLevel: items are bucketed by level first, and the tree is built from those
 * buckets afterwards.
 */
package app.bloglist

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.api.ApiFactory
import app.api.ContentApi
import app.base.BaseFragment
import app.colors.ColorItem
import app.solterix.android.network.APIData
import app.solterix.android.network.response.Categories
import app.solterix.android.network.response.settingsResponse.CategorySettings
import app.solterix.android.ui.activities.HomeActivity
import app.category.ui.CategoryEventListener
import app.category.ui.CategoryValue
import app.databinding.PostCategoryComposeBinding
import app.titlebar.TitleBarListener
import logging.Logger
import repository.AppRepository
import viewmodel.SplashViewModel
import com.appmysite.baselibrary.custompages.AMSPageListValue
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.android.gms.internal.measurement.x2_2
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as its own listener for the page view (item and arrow taps) and for the title bar, so every
 * navigation decision is made in this class.
 */
class CategoryFragment : BaseFragment(), CategoryEventListener, TitleBarListener {

    /**
     * Read from the CMS shared preferences in onViewCreated, where "0" is the default for a
     * missing key.
     */
    var masterToken: String? = null
    var pageList: List<AMSPageListValue>? = null
    var fromSearch = false
    var categoriesById: HashMap<String, Categories> = hashMapOf()

    /**
     * Gets every item collectCategories records, in visiting order and whatever its level, so a
     * child appears here as well as under its parent.
     */
    var topItems = mutableListOf<AMSPageListValue>()
    var flatItems = mutableListOf<AMSPageListValue>()
    /**
     * Maps level to (category id to item). buildCategoryTree walks indices from size - 1 down to
     * 0, so levels must be keyed 0, 1, 2… with no gaps; with only levels 0 and 2 present, size is
     * 2, level 1 is looked up, and the !! throws inside its try, attaching nothing.
     */
    var itemsByLevel = hashMapOf<Int, HashMap<String, AMSPageListValue>>()
    var searchValue: String? = ""

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PostCategoryComposeBinding.inflate(inflater, container, false)
    }

    /**
     * Throws if called while _binding is null, so it must only be used while the view exists.
     */
    override val binding: PostCategoryComposeBinding
        get() = _binding!! as PostCategoryComposeBinding

    override fun createViewModel(): AppRepository {
        val api: ContentApi = ApiFactory.createApi()
        return AppRepository(api)
    }

    override fun onViewModelReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val shared = arguments
        binding.custAllPagesView.setPageListener(this)
        // Creates the shared APIData instance on first use; the same guard is repeated before each
        // access below.
        if (APIData.getInstance() == null) {
            APIData.setInstance(APIData())
        }
        val settings = APIData.getInstance()
        settings.getSettings(requireContext())

        try {
            // Heading precedence runs in order: "Category", then postTitle if given, then
            // categoryTitle on a drill-down screen, since that branch sets the heading last.
            binding.titleBar.setTitleBarHeading("Category")
            binding.titleBar.setTitleBarListener(this)
            if (shared != null && shared.containsKey("postTitle")) {
                val postTitle = shared.getString("postTitle")
                if (postTitle != null) {
                    binding.titleBar.setTitleBarHeading(postTitle)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Declared outside the try so the later branch can skip the network fetch for a drill-down
        // screen.
        var fromCategory = false
        try {
            if (shared != null && shared.containsKey("fromCategory")) {
                fromCategory = shared.getBoolean("fromCategory")
                val categoryTitle: String? = shared.getString("categoryTitle")

                if (fromCategory) {
                    if (APIData.getInstance() == null) {
                        APIData.setInstance(APIData())
                    }
                    val cache = APIData.getInstance()
                    // Filled by the parent screen's openCategory; if it is null the !! throws, the
                    // catch below swallows it, and the list stays empty.
                    val pageItems = cache.categoryItems!!
                    pageList = pageItems
                    populateCategories(pageItems as MutableList<AMSPageListValue>)
                    binding.titleBar.setTitleBarHeading(categoryTitle!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (APIData.getInstance() == null) {
            APIData.setInstance(APIData())
        }
        val cache: APIData = APIData.getInstance()
        val response = cache.getSettings(requireContext())
        // When settings are null, the search button is left as is and fromSearch and searchValue
        // are never read from the arguments, so the search branch below is not taken.
        if (response != null) {
            val settings1 = response.categorySettings
            if (settings1 != null) {
                val showSearch = settings1.showSearchInHeader
                // Only the value 1 shows the search button; null or any other number hides it.
                if (showSearch != null && showSearch == 1) {
                    binding.titleBar.setRightButton(AMSTitleBar.RightButton.SEARCH)
                } else {
                    binding.titleBar.setRightButton(AMSTitleBar.RightButton.NONE)
                }
            }
            try {
                if (shared != null && shared.containsKey("fromSearch")) {
                    fromSearch = shared.getBoolean("fromSearch")
                }
                if (shared != null && shared.containsKey("searchValue")) {
                    searchValue = shared.getString("searchValue")
                }
                // A search results screen hides its own search button, so searches cannot be
                // stacked.
                if (fromSearch) {
                    binding.titleBar.setRightButton(AMSTitleBar.RightButton.NONE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (fromSearch) {
            if (APIData.getInstance() == null) {
                APIData.setInstance(APIData())
            }
            val cache: APIData = APIData.getInstance()
            val pageItems: List<AMSPageListValue>? = cache.getCategoriesData(requireContext())
            if (searchValue != null) {
                // Stays null when the cache has no categories, which ends in the same empty view
                // as a search with no matches.
                var search: java.util.ArrayList<AMSPageListValue>? = null
                if (pageItems != null) {
                    search = java.util.ArrayList()
                    var i = 0
                    while (i < pageItems.size) {
                        var itemName = pageItems[i].title
                        // A null title is matched as an empty string; since every string contains
                        // "", an empty search value matches all items.
                        if (itemName == null) itemName = ""
                        itemName = itemName.lowercase()
                        // Lowercases both sides each pass so the match ignores case; for example
                        // "News" matches the search "ne".
                        val searchValue = searchValue!!.lowercase()

                        if (itemName.contains(searchValue)) {
                            search.add(pageItems[i])
                        }
                        i++
                    }
                }
                Logger.log("CustomApp", "Inside ---- ${search?.size}")
                if (search != null && search.isNotEmpty()) {
                    populateCategories(search)
                } else {
                    binding.custAllPagesView.showEmptyView()
                }
            }
        } else {
            // Only the root screen, opened neither from search nor from a parent category, fetches
            // from the network.
            if (!fromCategory) {
                val cmsPref = requireContext()
                    .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                masterToken = cmsPref.getString("masterToken", "0").toString()
                // An empty token or the "0" default skips the fetch entirely, and the progress bar
                // is never shown.
                if (masterToken.toString().isNotEmpty() && masterToken.toString() != "0") {
                    binding.progressBar.visibility = View.VISIBLE
                    val connectivityManager: ConnectivityManager =
                        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    val cap = if (network != null) {
                        connectivityManager.getNetworkCapabilities(network)
                    } else {
                        null
                    }
                    // A network that has neither wifi nor cellular transport counts as offline and
                    // gets the no-internet screen.
                    if (network != null && cap != null
                        && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || cap.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ))
                    ) {
                        //ViewModel is SplashViewModel
                        val vm = viewModel as SplashViewModel
                        // Results arrive through categoriesResult, which is observed further down
                        // after this call is made.
                        vm.getAllCategories(masterToken!!)
                    } else {
                        binding.custAllPagesView.showNoInternetScreen()
                        binding.progressBar.visibility = View.GONE
                    }
                }
                try {
                    // With no arguments the !! throws and is caught, leaving the left button
                    // unchanged; a missing key reads as false.
                    val fromBottom = shared!!.getBoolean("fromBottom")
                    if (fromBottom) {
                        binding.titleBar.setLeftButton(AMSTitleBar.LeftButton.MENU)
                        // MENU is set first and then replaced with NONE when the host activity
                        // says the menu should not show; this cast requires HomeActivity as the
                        // host.
                        if ((requireActivity() as HomeActivity).shouldShowMenu()) {
                            binding.titleBar.setLeftButton(AMSTitleBar.LeftButton.MENU)
                        } else {
                            binding.titleBar.setLeftButton(AMSTitleBar.LeftButton.NONE)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (viewModel as SplashViewModel).categoriesResult.observe(viewLifecycleOwner, PagesResultObserver2(this))
            }
        }
    }

    /**
     * Sends the category ids under "categoryId" and the heading under "postTitle" in the new
     * fragment's arguments.
     */
    fun openPostList(postTitle: String?, catId: ArrayList<String?>?) {
        val postListFragment = PostListFragment()

        val shared = Bundle()
        shared.putStringArrayList("categoryId", catId)
        shared.putString("postTitle", postTitle)
        postListFragment.arguments = shared

        openFragment(postListFragment)
    }

    /**
     * The item's url holds the category id (set in collectCategories), and the !! throws if it is
     * missing. For example, layout-1 and layout-4 (uiType 0, not inverted) always open posts even
     * when children exist, while layout-2, layout-3 and layout-5 drill down when children exist.
     */
    override fun onItemClick(item: AMSPageListValue) {
        val url: String = item.url!!
        // A one-element list holding only the tapped category's id.
        val groupItem: ArrayList<String?>? = java.util.ArrayList()
        groupItem?.add(url)

        when (layoutSettings.uiType) {
            1 -> {
                if (item.children == null || item.children!!.isEmpty()) {
                    openPostList(item.title ?: "", groupItem)
                }else{
                    openCategory(item)
                }
            }

            0 -> {
                if(layoutSettings.isInverted == true){
                    if (item.children == null || item.children!!.isEmpty()) {
                        openPostList(item.title ?: "", groupItem)
                    }else{
                        openCategory(item)
                    }
                }else{
                    openPostList(item.title ?: "", groupItem)
                }
            }

            else -> {
                openPostList(item.title ?: "", groupItem)
            }
        }
    }

    /**
     * Always tries to drill down; openCategory does nothing when the item has no children.
     */
    override fun onArrowClick(item: AMSPageListValue) {
        Logger.log("CustomApp", "Arrow click")
        openCategory(item)
    }

    override fun onRefresh() {

    }

    override fun onTitleClick() {

    }

    override fun onSearchTextChanged(text: String?) {

    }

    /**
     * Passes the children through the APIData singleton instead of the bundle, overwriting
     * whatever a previous drill-down stored; the new fragment reads it in onViewCreated.
     */
    fun openCategory(item: AMSPageListValue) {
        if (item.children != null && item.children!!.isNotEmpty()) {
            if (APIData.getInstance() == null) {
                APIData.setInstance(APIData())
            }

            val cache = APIData.getInstance()
            cache.categoryItems = item.children!!

            val categoryFragment = CategoryFragment()

            val shared = Bundle()
            // fromCategory makes the new screen load categoryItems and skip the network fetch and
            // search handling.
            shared.putBoolean("fromCategory", true)
            shared.putString("categoryTitle", item.title)
            categoryFragment.arguments = shared

            openFragment(categoryFragment)
        }
    }


    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButton?) {
        handleTitleBarAction(leftButton = leftButton, callback = this)
    }

    override fun onTitleBarButtonClick(rightButton: AMSTitleBar.RightButton?) {
        // Only SEARCH opens the search screen.
        if (rightButton == AMSTitleBar.RightButton.SEARCH) {
            val searchFragment = SearchResultsFragment()

            val shared = Bundle()
            shared.putBoolean("fromSearch", true)
            shared.putBoolean("fromCategory", true)
            searchFragment.arguments = shared
            openFragment(searchFragment)
        }
    }

    /**
     * Read by onItemClick, so a tap before populateCategories runs uses the defaults of a fresh
     * CategoryValue.
     */
    var layoutSettings: CategoryValue = CategoryValue()
    fun populateCategories(categories: MutableList<AMSPageListValue>) {
        // Starts from a fresh object so flags such as isTextInSide or hasBackground from an
        // earlier call do not carry over.
        layoutSettings = CategoryValue()

        if (APIData.getInstance() == null) {
            APIData.setInstance(APIData())
        }
        val cache = APIData.getInstance()
        val settingResponse = cache.getSettings(requireContext())
        // With no settings response, the default layout object is still passed to the view below.
        if (settingResponse != null) {
            val categorySettings: CategorySettings? = settingResponse.categorySettings
            if (categorySettings != null) {

                // Cleared here so that only layout-5 ends up inverted.
                layoutSettings?.isInverted = false

                // Layout names map to uiType 1 (layout-2, layout-3) or 0 (the rest), and unknown
                // names fall back to uiType 0 with uiLayout 1.
                when (categorySettings?.layout) {
                    "layout-1" -> {
                        layoutSettings?.uiType = (0)
                        layoutSettings?.uiLayout = (1)
                        layoutSettings?.hasBackground = (false)
                    }

                    "layout-2" -> {
                        layoutSettings.uiType = (1)
                        layoutSettings.uiLayout = (1)
                    }

                    "layout-3" -> {
                        layoutSettings.uiType = (1)
                        layoutSettings.uiLayout = (1)
                        layoutSettings.isTextInSide = (true)
                    }

                    "layout-4" -> {
                        layoutSettings?.uiType = (0)
                        layoutSettings?.uiLayout = (1)
                        layoutSettings?.hasBackground = (true)
                    }

                    "layout-5" -> {
                        layoutSettings?.uiType = (0)
                        layoutSettings?.uiLayout = (1)
                        layoutSettings?.hasBackground = (true)
                        layoutSettings.isInverted = (true)
                    }
                    else -> {
                        layoutSettings?.uiType = (0)
                        layoutSettings?.uiLayout = (1)
                    }
                }
                layoutSettings?.backgroundColor =
                    x2_2.q(categorySettings?.backgroundColorObject?.app_data)
                // When the returned items are null, or the call itself returns null, a default
                // ColorItem is used as the text color.
                layoutSettings?.textColor =
                    x2_2.s(categorySettings?.textColorObject?.app_data)?.items?.get(0) ?: ColorItem()
                layoutSettings?.imageOverlayColor =
                    x2_2.q(categorySettings?.imageOverlayColorObject?.app_data)
                layoutSettings?.tileBackColor =
                    x2_2.q(categorySettings?.tileBackColorObject?.app_data)
                layoutSettings?.imageRatio = categorySettings?.imageRatio
                layoutSettings?.imageShape = categorySettings?.imageShape
                layoutSettings?.colCount = categorySettings?.columnCount

                val showCategoryImage = categorySettings?.showCategoryImage
                // Images show only when the setting is exactly 1.
                layoutSettings?.showImage = showCategoryImage != null && showCategoryImage == 1

            } else {
                // Without category settings the list is plain: no background, no images, and black
                // text.
                layoutSettings?.uiType = (0)
                layoutSettings?.uiLayout = (1)
                layoutSettings?.hasBackground = (false)
                layoutSettings?.showImage = (false)
                layoutSettings?.textColor =
                    x2_2.r("#000000").items?.get(0) ?: ColorItem()
            }
        }
        // The listener is set again after the data so that taps on the new items reach this
        // fragment.
        binding.custAllPagesView.setData(categories, layoutSettings)

        binding.custAllPagesView.setPageListener(this)
    }

    // Attaches the items of each level to their parent on the level above, from the deepest level up.
    fun buildCategoryTree() {
        val levelToSet = itemsByLevel.size - 1
        try {
            var eachLevel = levelToSet
            while (eachLevel > 0) {
                val lowerLevel = eachLevel - 1
                val childItems = itemsByLevel[eachLevel]
                val parentItems = itemsByLevel[lowerLevel]!!
                childItems!!.forEach { (_, item) ->
                    if (parentItems.containsKey(item.imageUrl)) {
                        val givenParent = parentItems[item.imageUrl]
                        if (givenParent?.children != null) {
                            if (givenParent.children!!.isNotEmpty()) {
                                // Copies the existing children into a new list plus this item and
                                // replaces the parent's list, rather than changing the old list.
                                val tempChildList = mutableListOf<AMSPageListValue>()
                                givenParent.children?.let { tempChildList.addAll(it) }
                                tempChildList.add(item)
                                givenParent.children = tempChildList
                                // Writes back the same object the map already holds; the map entry
                                // keeps the same reference.
                                parentItems[item.imageUrl!!] = givenParent
                            }
                        } else {
                            // First child of this parent: starts its list with this single item.
                            givenParent!!.children = listOf(item)
                            parentItems[item.imageUrl!!] = givenParent
                        }
                    }
                }
                eachLevel--
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Looks for the category's level from currentLevel upwards and records the item in that level's map.
    fun collectCategories(categories: Categories, currentLevel: Int) {
        // Recurses one level at a time until currentLevel equals the category's level; for
        // example, level 2 called with 0 goes 0 → 1 → 2 and is recorded at 2. A null level, or one
        // below currentLevel, records nothing.
        try {
            val item = AMSPageListValue()
            if (categories.level == currentLevel) {
                item.title = categories.name
                // The id goes into url, which onItemClick later sends as the category id for the
                // post list.
                item.url = categories.id
                // The parent id goes into imageUrl, which buildCategoryTree uses to find the
                // parent.
                item.imageUrl = categories.parent
                if (categories.image != null) {
                    if (APIData.getInstance() == null) {
                        APIData.setInstance(APIData())
                    }
                    val settings = APIData.getInstance()
                    // summary carries the image URL built from the category image's source file.
                    item.summary = settings.buildCustomCmsUrl(categories.image?.sourceFile)
                }
                topItems.add(item)
                // A repeated id on the same level replaces the earlier map entry, while topItems
                // keeps both items.
                var currentLevelMap = hashMapOf<String, AMSPageListValue>()
                try {
                    if (itemsByLevel.containsKey(currentLevel)) {
                        currentLevelMap = itemsByLevel[currentLevel]!!
                    }
                    // A null id throws here and is caught; the item stays in topItems, and the map
                    // is still stored below without it.
                    currentLevelMap[categories.id!!] = item
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                itemsByLevel[currentLevel] = currentLevelMap
            } else if ((categories.level ?: -1) > currentLevel) {
                collectCategories(
                    categories,
                    currentLevel + 1
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
