/*
 * Shows published pages as a tree. A first-level list fetches the pages through SplashViewModel,
 * but only when a token is stored and Wi-Fi or cellular is available. parsePages files each
 * published page under its level with indexPageAtLevel, links children to parents with
 * buildHierarchy, caches the id map and shows the sorted root items. Opening an item with children
 * starts another instance of this fragment, which reads those children from SettingsCache and
 * skips the fetch. Selecting an item opens a PageDetailFragment by page id. A banner ad may also
 * be loaded into the top and bottom slots, depending on the cached settings.
 */
package app.bloglist

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import ads.AdManager
import app.api.ApiFactory
import app.api.SettingsCache
import app.solterix.android.network.response.GetAllPagesResponseList
import app.solterix.android.ui.activities.HomeActivity
import app.pages.PageComposables
import app.pages.PageItem
import app.pages.PageListListener
import app.pages.PageSearchQuery
import app.base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import databinding.PagesBinding
import logging.Logger
import repository.AppRepository
import viewmodel.SplashViewModel

class PageListFragment : BaseFragment(), PageListListener {
    /**
     * Holds the children handed over through SettingsCache.tagItems when this list was opened from
     * a parent item. It stays null on a first-level list.
     */
    private var pageItemList: List<PageItem>? = null
    private var masterToken: String? = null
    private val listConfig = PageSearchQuery()
    private lateinit var adView: AdManager
    private lateinit var adTopView: LinearLayout
    private lateinit var adBottomView: LinearLayout

    /**
     * Published pages keyed by page id. The same map is stored in SettingsCache.postsCache, so
     * nested lists and page selection look pages up in one shared place.
     */
    private var pagesById = HashMap<String?, GetAllPagesResponseList?>()
    /**
     * Every item filed by indexPageAtLevel, in parse order.
     */
    private var allPageItems = ArrayList<PageItem>()
    /**
     * The root items after sorting; this is the list shown on a first-level screen.
     */
    private var topLevelItems = ArrayList<PageItem>()
    /**
     * Maps a page's level to its items in the order they were parsed. buildHierarchy reads levels
     * from the deepest down to 1; a missing level is skipped.
     */
    private var itemsByLevel = HashMap<Int, ArrayList<PageItem>>()


    override fun createViewModel(): AppRepository {
        return AppRepository(
            ApiFactory.createApi()
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PagesBinding.inflate(inflater, container, false)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View) {
        // These are cleared on every view creation, so a recreated view never merges new items
        // with items from an earlier view.
        pagesById = HashMap<String?, GetAllPagesResponseList?>()
        allPageItems = ArrayList<PageItem>()
        topLevelItems = ArrayList<PageItem>()
        itemsByLevel = HashMap<Int, ArrayList<PageItem>>()

        //setup ad banner
        adTopView = pBinding.custAllPagesView.topAdView
        adBottomView = pBinding.custAllPagesView.bottomAdView

        pBinding.custAllPagesView.setPageListener(this)
        var fromPages = false
        try {
            pBinding.custAllPagesView.titleHeading = "Pages"
            // If the fragment has no arguments, arguments!! throws here. The catch below then
            // skips the rest of this block, and fromPages stays false, so the server fetch still
            // runs.
            if (arguments!!.getBoolean("fromBottom")) {
                // The left button is only changed when the list was opened from the bottom bar;
                // otherwise the title bar keeps its default.
                if ((requireActivity() as HomeActivity).shouldShowMenu()) {
                    pBinding.custAllPagesView.setLeftButton(AMSTitleBar.LeftButton.MENU)
                } else {
                    pBinding.custAllPagesView.setLeftButton(AMSTitleBar.LeftButton.NONE)
                }
            }
            listConfig.query = "1"
            if (arguments!!.containsKey("postTitle")) {
                val title = arguments!!.getString("postTitle")

                if (title != null) {
                    pBinding.custAllPagesView.titleHeading = title
                }
            }
            if (arguments!!.containsKey("fromPages")) {
                fromPages = arguments!!.getBoolean("fromPages")

                if (fromPages) {
                    if (SettingsCache.instance == null) {
                        SettingsCache.instance = SettingsCache()
                    }
                    // Both caches are used as they are. A postsCache or tagItems that was never
                    // set makes !! throw, and the catch leaves the list empty.
                    pagesById = SettingsCache.instance!!.postsCache!!
                    if (SettingsCache.instance == null) {
                        SettingsCache.instance = SettingsCache()
                    }
                    pageItemList = SettingsCache.instance!!.tagItems!!
                    // Cached children are shown as they are, with no re-sort. Only the root list
                    // goes through ItemComparator.
                    pBinding.custAllPagesView.r(pageItemList as MutableList<PageItem>, listConfig)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (viewModel as SplashViewModel).allPagesResult.observe(
            viewLifecycleOwner, PagesSaveObserver(this)
        )

        //get pages
        if (!fromPages) {
            // A missing token falls back to "0", so the fetch is still attempted.
            masterToken = requireContext().getSharedPreferences(
                "CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE
            )
                .getString("masterToken", "0").toString()

            if (!masterToken!!.isEmpty()) {
                pBinding.progressBar.setVisibility(View.VISIBLE)
                loadPagesFromServer(masterToken!!)
            }
        }
        try {
            adView = AdManager(requireActivity())
            // A banner is loaded only when all of these hold: no overlay ad is needed,
            // pageListsToggle is non-zero (null counts as 0), pageListsAds is non-empty, and its
            // first ad unit id is non-empty. Only that first entry is used.
            val isOverLayAdNeeded = adView.isOverlayAdNeeded()
            if (!isOverLayAdNeeded) {
                if (SettingsCache.instance == null) {
                    SettingsCache.instance = SettingsCache()
                }
                val settingsResponse =
                    SettingsCache.instance!!.getSettings(requireContext())
                if (settingsResponse != null) {
                    var postListAdVisibility =
                        settingsResponse.app_monetization?.android?.pageListsToggle

                    if (postListAdVisibility == null) {
                        postListAdVisibility = 0
                    }
                    if (postListAdVisibility != 0) {
                        var postListsAds =
                            settingsResponse.app_monetization?.android?.pageListsAds

                        if (postListsAds != null && postListsAds.size > 0) {
                            val firstAdUnitId =
                                settingsResponse.app_monetization?.android?.pageListsAds?.get(0)?.ad_unit_id

                            if (firstAdUnitId?.isNotEmpty() == true) {
                                val adUnitID = postListsAds[0].ad_unit_id!!
                                // A missing ad_position makes !! throw, and the catch below then
                                // skips the banner.
                                val adPosition = postListsAds[0].ad_position!!
                                adView.loadBannerDfpForList(
                                    requireContext(),
                                    adUnitID,
                                    adPosition,
                                    pBinding.custAllPagesView.topAdView,
                                    pBinding.custAllPagesView.bottomAdView
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadPagesFromServer(masterToken: String) {
        // Only Wi-Fi or cellular counts as connected. A network that offers only some other
        // transport, such as Ethernet, is treated as offline.
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        var isConnected = false
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            isConnected =
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ))
        }
        if (isConnected) {
            pBinding.progressBar.setVisibility(View.VISIBLE)

            (viewModel as SplashViewModel).getAllPages(masterToken)
        } else {
            // The offline state hides the spinner. onConnected later refetches with the saved
            // token.
            pBinding.custAllPagesView.showNoInternet()
            pBinding.progressBar.setVisibility(View.GONE)
        }
    }

    override fun onLoadComplete() {
    }

    fun parsePages(pagesValue: String) {
        try {
            val gson = Gson()
            val collectionType = object : TypeToken<Collection<GetAllPagesResponseList?>?>() {}.type
            // Gson reads a JSON array into page objects.
            val pageList: Collection<*> = gson.fromJson(pagesValue, collectionType)

            // Every structure is rebuilt from scratch, so a second parse replaces the earlier one
            // instead of adding to it.
            pagesById = HashMap<String?, GetAllPagesResponseList?>()
            allPageItems = ArrayList<PageItem>()
            topLevelItems = ArrayList<PageItem>()
            itemsByLevel = HashMap<Int, ArrayList<PageItem>>()

            for (i in pageList.indices) {
                // An element of some other type throws ClassCastException. The outer catch then
                // abandons the whole parse, and no list is shown.
                val page = pageList.elementAt(i) as GetAllPagesResponseList
                // filter: must have a status and it is "publish"
                if (page.status != null && page.status.equals("publish", ignoreCase = false)) {
                    // A published page with a null id throws here and ends the parse in the same
                    // way. A duplicate id replaces the earlier page in the map, but both are still
                    // indexed.
                    pagesById.put(page.id!!, page)
                    indexPageAtLevel(page, ROOT_LEVEL) // search the page's level starting from the root level
                }
            }

            // store pagesById to cache
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            // The cache is overwritten with this parse's map, so nested lists and page selection
            // see exactly the pages parsed here.
            SettingsCache.instance!!.postsCache = pagesById

            // Build parent-child relations by walking levels
            buildHierarchy()

            // Top-level items will be in itemsByLevel[0] (ordered as encountered)
            val top = itemsByLevel.get(ROOT_LEVEL)
            if (top != null) {
                for (item in top) {
                    topLevelItems.add(item)
                }
            }


            // sort top-level items
            if (topLevelItems.size > 1) {
                // Only root items are sorted. Children keep the order in which they were parsed
                // and linked.
                java.util.Collections.sort(topLevelItems, ItemComparator())
            }

            // set list to UI
            pBinding.custAllPagesView.r(topLevelItems, listConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Walks upward from level until it matches p.level, then files the item there. Example: a page
     * with level 2 recurses 0, 1, 2 and is stored under key 2. A page with a null or negative level
     * never matches and is left out.
     */
    fun indexPageAtLevel(p: GetAllPagesResponseList, level: Int) {
        try {
            // A new item is created on every recursive call, but only the call whose level matches
            // keeps it.
            val item = PageItem()
            if (p.level != null && p.level == level) {
                item.title = p.title
                // url carries the page id and imageUrl carries the parent id. buildHierarchy
                // matches a child to its parent by comparing these two fields.
                item.url = p.id
                item.imageUrl = p.parent

                allPageItems.add(item)
                var listAtLevel = ArrayList<PageItem>()
                try {
                    if (itemsByLevel.containsKey(level)) {
                        listAtLevel = itemsByLevel[level]!!
                    }
                    listAtLevel.add(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Putting the list back covers the first item at a level, when no list existed yet
                // for that key.
                itemsByLevel.put(level, listAtLevel)
            } else if ((p.level ?: -1) > level) {
                // The recursion depth equals the page's level. A level below 0 is never reached
                // from 0, so such a page is left out.
                indexPageAtLevel(p, level + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works from the deepest level up to level 1, attaching each child to the item on the level
     * directly above whose url equals the child's parent id. Children are attached before their
     * parent is itself attached higher up. A missing level has nothing to link, so it is skipped.
     */
    fun buildHierarchy() {
        try {
            // An empty map yields 0, and no linking happens. For levels {0, 1, 2}, level 2 is
            // first linked to level 1, then level 1 to level 0. Items are shared objects, so a
            // level-1 item carries the children it just got into its parent.
            var childLevel = itemsByLevel.keys.maxOrNull() ?: 0
            while (childLevel > 0) {
                val parentLevel = childLevel - 1

                val childItems = itemsByLevel.get(childLevel) ?: ArrayList()
                val parentItems = itemsByLevel.get(parentLevel) ?: ArrayList()


                // A child with no matching item on the level directly above is attached nowhere.
                // Because only root items are shown, such a child never appears.
                for (child in childItems) {
                    Logger.log("CustomApp", "Level Parent ID------- " + child.imageUrl)
                    val parentId = child.imageUrl
                    // The scan does not stop at the first match, so every parent item with an
                    // equal url receives the child.
                    for (i in parentItems.indices) {
                        val p = parentItems[i]
                        if (p.url == parentId) {
                            val children = p.children
                            if (children != null) {
                                if (!children.isEmpty()) {
                                    // The existing children are copied into a new list with the
                                    // child appended, and that list replaces p.children.
                                    val container = ArrayList<PageItem>()
                                    container.addAll(children as MutableList<PageItem>)
                                    container.add(child)
                                    p.children = container
                                }
                            } else {
                                // This starts a read-only one-element list. The next child for the
                                // same parent goes through the copy branch above.
                                p.children = listOf(child)
                                parentItems[i] = p
                            }
                        }
                    }
                }
                childLevel--
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageOpened(positionItem: PageItem) {
        Logger.log("CustomApp", "Arrow clicked")
        // Only items with at least one child open a nested list. Items without children do nothing
        // here.
        if (positionItem.children != null) {
            if (!positionItem.children!!.isEmpty()) {
                if (SettingsCache.instance == null) {
                    SettingsCache.instance = SettingsCache()
                }
                // The nested instance reads these children in onViewCreated, because fromPages is
                // true. It also reuses the cached id map and shows the item's title as its
                // heading.
                SettingsCache.instance!!.tagItems = positionItem.children!!
                val pageFragment = PageListFragment()
                val args = Bundle()
                args.putBoolean("fromPages", true)
                args.putString("postTitle", positionItem.title)
                pageFragment.arguments = args
                openFragment(pageFragment)
            }
        }
    }
    override fun onPageSelected(positionItem: PageItem) {
        // url holds the page id set in indexPageAtLevel.
        val pageId = positionItem.url

        // get matching page from local page list
        if (pagesById.containsKey(pageId)) {
            val selectedPost = pagesById.get(pageId)!!

            val pageDetail = PageDetailFragment()
            val args = Bundle()
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            if (SettingsCache.instance!!.postsCache!!.size == 0) {
                val newMap = HashMap<String?, GetAllPagesResponseList?>()
                newMap.put(pageId!!, selectedPost)
            } else {
                // The selected page is written back into the shared cache before the detail
                // fragment opens, and the detail fragment receives only the id.
                SettingsCache.instance!!.postsCache!!.put(pageId!!, selectedPost)
            }

            args.putString("pageId", pageId)
            pageDetail.arguments = args
            openFragment(pageDetail)
        }
    }

    override fun onLoadFailed() {}

    override fun onTitleBarAction(b: AMSTitleBar.LeftButton?) {
        Logger.log("CustomApp", "Left button clicked")
        handleTitleBarAction(b, this)
    }

    /**
     * A nested list never reads a token, so masterToken stays null there and nothing is refetched.
     */
    override fun onConnected() {
        // The view's content is reset to the reload state before the fetch.
        pBinding.custAllPagesView.composeView
            .setContent(
                PageComposables.emptyStateComposable
            )
        if (masterToken != null) loadPagesFromServer(masterToken!!)
    }

    override fun onRefresh() {
    }

    private val pBinding: PagesBinding
        get() = binding as PagesBinding

    companion object {
        /**
         * Level of the top pages. Indexing starts from this level, and buildHierarchy links no
         * level above it.
         */
        private const val ROOT_LEVEL = 0
    }
}
