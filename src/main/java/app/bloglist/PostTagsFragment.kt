/*
 * Shows tags in a list and opens a post list filtered by the tapped tag. onViewCreated does all
 * the setup: it reads a master token from shared preferences and stops if the token is empty or
 * "0". It then configures the title bar from arguments and cached tag settings, picks a layout
 * into uiState, and checks connectivity. Layout 0 hands rendering to a Compose block, while the
 * other layouts request tags whose results reach ResultObserver and StateObserver. Both observers
 * call loadTags, which builds PageItems carrying the tag id in url and passes them to
 * custAllTagsView.
 */
package app.bloglist

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.api.ApiFactory
import app.api.SettingsCache
import app.base.BaseFragment
import app.colors.ColorItem
import app.solterix.android.R
import app.solterix.android.network.models.ValueListFilter
import app.solterix.android.network.response.GetAllPagesResponseList
import app.solterix.android.network.response.Tags
import app.solterix.android.ui.activities.HomeActivity
import app.category.ui.CategoryEventListener
import app.category.ui.CategoryValue
import app.common.PostListCallbacks
import app.databinding.FragmentPostTagsBinding
import app.pages.PageItem
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.android.gms.internal.measurement.x2_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import listeners.SortSelectionListener
import repository.AppRepository
import viewmodel.SplashViewModel

class PostTagsFragment :BaseFragment(),CategoryEventListener,  SortSelectionListener,PostListCallbacks {

    /**
     * Assigned at the top of onViewCreated before any read, because a lateinit property throws if
     * it is read before assignment.
     */
    lateinit var masterToken: String
    /**
     * Set from the "fromSearch" argument; when it is true, the search button in the title bar is
     * hidden.
     */
    var fromSearch =  false
    private var tagsById: HashMap<String, Tags> = HashMap()
    /**
     * Holds one PageItem per parsed tag in server order, duplicates included.
     */
    private var tagItems: ArrayList<PageItem>? = ArrayList()
    /**
     * The list handed to custAllTagsView, with one item per distinct tag id.
     */
    private var displayItems: ArrayList<PageItem>? = ArrayList()
    /**
     * Declared as HashMap, but loadTags assigns a LinkedHashMap so that iteration keeps insertion
     * order.
     */
    private var itemsById: HashMap<String, PageItem> = HashMap()

    /**
     * Gets a "search" entry from the "searchValue" argument and is passed to setHeaders and
     * getAllTagsSearch.
     */
    val queryMap =  HashMap<String, String>()
    val uiState = CategoryValue(0)

    override fun onBackPressed() {

    }

    override fun onSearchQuery(query: String?) {

    }
    override fun onLeftButtonClick(button: AMSTitleBar.LeftButton?) {
        handleTitleBarAction(button, this)
    }

    override fun onSearchClosed() {
    }

    override fun onFilterChanged(filter: ValueListFilter?) {

    }

    /**
     * Only the SEARCH button reacts; the search screen is told that it was opened both from search
     * and from tags.
     */
    override fun onRightButtonClick(button: AMSTitleBar.RightButton?) {
        if (button == AMSTitleBar.RightButton.SEARCH) {
            val fragment: Fragment = SearchResultsFragment()
            val bundle = Bundle()
            bundle.putBoolean("fromSearch",true)
            bundle.putBoolean("fromTags",true)
            fragment.arguments = bundle
            navigateTo(fragment)
        }
    }

    /**
     * Expects pagesValue to be a JSON array of tag objects. Any exception outside the inner try
     * blocks abandons the whole load and leaves the view unchanged. This includes malformed JSON
     * and a tag whose id is null at the tagsById line.
     */
    fun loadTags(pagesValue: String) {
        try {
            val gson = Gson()
            val collectionType = object : TypeToken<Collection<Tags?>?>() {}.type
            val tags: List<Tags> = gson.fromJson(pagesValue, collectionType)
            // Fresh containers are created on each call, so a second result replaces the earlier
            // list rather than appending to it.
            tagsById = HashMap()
            tagItems = ArrayList()
            displayItems = ArrayList()
            itemsById = LinkedHashMap()
            // Example: ids 5, 7, 5 give three tagItems. itemsById keeps key 5 at its first
            // position but holds the third tag's item, so two items are shown, in the order 5, 7.
            for (i in tags.indices) {
                val tag = tags[i]
                tagsById[tag.id!!] = tag
                try {
                    val item = PageItem()
                    item.title = tag.name
                    // url carries the tag id; onItemClick reads it back as the filter value.
                    item.url = tag.id
                    tagItems!!.add(item)
                    try {
                        itemsById[tag.id!!] = item
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Items are copied from a LinkedHashMap, so duplicate ids collapse to the last one and
            // display order follows server order.
            for (entry in itemsById) {
                displayItems!!.add(entry.value)
            }
            (viewBinding() as FragmentPostTagsBinding).custAllTagsView.showTags(
                displayItems!!,
                uiState
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun onArrowClick(positionItem: PageItem) {

    }

    /**
     * Opens a post list filtered by the single tag id stored in url and titled with the tag name;
     * a null url throws at the !! below.
     */
    override fun onItemClick(positionItem: PageItem) {
        val singleId: String? = positionItem.url
        val tagList: ArrayList<String> = ArrayList()
        tagList.add(singleId!!)
        val postlist = PostListFragment()
        val bundle = Bundle()
        bundle.putStringArrayList("tagId",tagList)
        bundle.putString("postTitle",positionItem.title)

        postlist.arguments = bundle
        navigateTo(postlist)
    }

    override fun onPagesLoaded(list: GetAllPagesResponseList?) {
    }

    override fun createViewModel(): AppRepository = AppRepository(ApiFactory.createApi())

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentPostTagsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View) {
        // A missing key yields the default "0", so both "0" and an empty value count as having no
        // token.
        masterToken =  requireContext().getSharedPreferences(
            "CMS_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        ).getString("masterToken","0").toString()
        if(masterToken.isNotEmpty() and masterToken.equals("0").not()) {
            (viewBinding() as FragmentPostTagsBinding).custAllTagsView.loadingView?.visibility = View.VISIBLE
        }
        else{
            // Nothing is set up without a valid master token
            return
        }
        (viewBinding() as FragmentPostTagsBinding).titleBarPage.setTitleBarHeading("Tags")
        (viewBinding() as FragmentPostTagsBinding).titleBarPage.setTitleBarListener(this)

        try {
            // run lets return@run skip the remaining argument and settings handling while still
            // continuing to the listener setup and data loading after the block.
            run{
                val bundle = arguments
                try {
                    (viewBinding() as FragmentPostTagsBinding).titleBarPage.setTitleBarHeading("Tags")
                    if (bundle != null && bundle.containsKey("postTitle")) {
                        val resp = bundle.getString("postTitle")
                        if (resp != null) {
                            (viewBinding() as FragmentPostTagsBinding).titleBarPage.setTitleBarHeading(resp)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                if (bundle != null && bundle.containsKey("fromBottom")) {
                    // MENU is set first and then downgraded to NONE when the host activity reports
                    // no menu. A host other than HomeActivity throws a ClassCastException, which
                    // is caught below and skips the rest of this block.
                    if (bundle.getBoolean("fromBottom")) {
                        (viewBinding() as FragmentPostTagsBinding).titleBarPage.setLeftButton(AMSTitleBar.LeftButton.MENU)
                        if ((requireActivity() as HomeActivity).shouldShowMenu()) {
                            (viewBinding() as FragmentPostTagsBinding).titleBarPage.setLeftButton(AMSTitleBar.LeftButton.MENU)
                        } else {
                            (viewBinding() as FragmentPostTagsBinding).titleBarPage.setLeftButton(AMSTitleBar.LeftButton.NONE)
                        }
                    }
                }
                if (SettingsCache.instance == null) SettingsCache.instance =
                    SettingsCache()
                var settings = SettingsCache.instance!!.getSettings(requireContext())
                if (settings == null) return@run
                if (settings!!.tagsSettings != null) {
                    // The search button appears only when showSearchInHeader equals 1; null or any
                    // other value hides it. Without tagsSettings, the button is left unchanged.
                    if (settings!!.tagsSettings?.showSearchInHeader == null || !(settings!!.tagsSettings?.showSearchInHeader?.equals(
                            1
                        ) == true)
                    ) (viewBinding() as FragmentPostTagsBinding).titleBarPage.setRightButton(AMSTitleBar.RightButton.NONE) else (viewBinding() as FragmentPostTagsBinding).titleBarPage.setRightButton(
                        AMSTitleBar.RightButton.SEARCH
                    )
                }
                try {
                    if (bundle != null && bundle.containsKey("fromSearch")) {
                        fromSearch = bundle.getBoolean("fromSearch")
                    }
                    if (bundle != null && bundle.containsKey("searchValue")) {
                        // If the stored value is null, toString() stores the text "null".
                        queryMap["search"] = bundle.getString("searchValue").toString()
                    }
                    // This runs after the settings check, so arriving from search hides the search
                    // button even when the settings enable it.
                    if (fromSearch) {
                        (viewBinding() as FragmentPostTagsBinding).titleBarPage.setRightButton(AMSTitleBar.RightButton.NONE)
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        (viewBinding() as FragmentPostTagsBinding).custAllTagsView.setListener(this)

        (viewModel() as SplashViewModel).setListener(this)


        // Settings are read again outside run so that the layout is chosen even when the block
        // above returned early or threw.
        if (SettingsCache.instance == null) SettingsCache.instance = SettingsCache()
        var settings = SettingsCache.instance!!.getSettings(requireContext())
        if (settings != null) {
            if (settings!!.tagsSettings != null) {
                var t = settings!!.tagsSettings
                // "layout-1" and unknown layouts map to type 0, "layout-2" maps to type 1, and
                // missing tagsSettings gives type 2. With no settings at all, uiState keeps its
                // constructed values.
                if (t!!.layout.equals("layout-1")) {
                    uiState.uiType = 0
                } else if (t!!.layout.equals("layout-2")) {
                    uiState.uiType = 1
                } else {
                    uiState.uiType = 0
                }

                uiState.backgroundColor = x2_2.q(t?.backgroundColorObject?.app_data)
                var textColor = x2_2.s(t?.textColorObject?.app_data)
                // Falls back to a default ColorItem when the result or its colors list is null.
                uiState.textColor = textColor?.colors?.get(0) ?: ColorItem()
                uiState.imageOverlayColor = x2_2.q(t?.textBgColorObject?.app_data)
            } else {
                uiState.uiType = 2
                var textColor = x2_2.r("#000000")
                uiState.textColor = textColor?.colors?.get(0) ?: ColorItem()

            }

        }

        val connectivityManager: ConnectivityManager

        connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network? = connectivityManager.getActiveNetwork()
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        // The device counts as online only with an active network offering Wi-Fi or cellular
        // transport; a network with only other transports, such as ethernet, is treated as
        // offline.
        val isOnline = network != null && capabilities != null &&
                (
                        capabilities.hasTransport(TRANSPORT_WIFI) ||
                                capabilities.hasTransport(TRANSPORT_CELLULAR)
                        );

        if(isOnline){
            // Type 0 renders through a Compose block that receives this fragment and starts no
            // fetch here; types 1 and 2 fetch through the view model.
            if(uiState.uiType == 0){
                (viewModel() as SplashViewModel).setHeaders(queryMap)
                (viewBinding() as FragmentPostTagsBinding).custView.setContent(
                    composableLambdaInstance(388053246, true, SearchContentComposable(this)) as (@Composable () -> Unit))
            }
            else{
                masterToken =  requireContext().getSharedPreferences(
                    "CMS_SHARED_PREFERENCES",
                    Context.MODE_PRIVATE
                ).getString("masterToken","0").toString()
                // tagsSearchResult is observed only alongside the search request, whereas
                // tagsResult just below is observed whenever this branch runs. Both observers end
                // in loadTags, so whichever result arrives last sets the list.
                if(masterToken.isNotEmpty() and masterToken.equals("0").not()) {
                    (viewBinding() as FragmentPostTagsBinding).custAllTagsView.loadingView?.visibility = View.VISIBLE
                    (viewModel() as SplashViewModel).getAllTagsSearch( masterToken, queryMap)
                    (viewModel() as SplashViewModel).tagsSearchResult.observe(
                        viewLifecycleOwner,ResultObserver(this))
                }
                (viewModel() as SplashViewModel).setHeaders(queryMap)
                (viewModel() as SplashViewModel).tagsResult.observe(viewLifecycleOwner, StateObserver(this))
            }

        }
        else{
            (viewBinding() as FragmentPostTagsBinding).custAllTagsView.showErrorImage(R.drawable.img_no_internet)
        }

    }

    override fun onRetry() {

    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
