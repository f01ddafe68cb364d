/*
 * Search screen that lists past queries and, when a query is typed or picked, replaces itself with
 * a results fragment. The bundle flags fromTags and fromCategory, read in onViewCreated, choose
 * both the history store and the target. Tags history is kept under tagsSearch with
 * PostTagsFragment as target, category history under CategorySearch with CategoryFragment, and
 * otherwise post history goes through SettingsCache with PostBlogListFragment. searchValues is
 * shared by loadSearchHistory, which refills it and rebuilds the list adapter, and by
 * onSearchTextChanged, which appends to it and saves it. The flags must be read before the first
 * load or save, otherwise the post store is used.
 */
package app.bloglist

import android.content.Context
import android.os.BaseBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.adapter.SearchHistoryAdapter
import app.api.ApiFactory
import app.api.SettingsCache
import app.base.BaseFragment
import app.solterix.android.ui.activities.HomeActivity
import app.solterix.android.R
import app.databinding.FragmentPostSearchBinding
import app.titlebar.TitleBarListener
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.ArrayList
import repository.AppRepository

class SearchResultsFragment : BaseFragment(), TitleBarListener {

    /**
     * Null until the first loadSearchHistory, which always leaves it as a non-null list.
     */
    private var searchValues: ArrayList<String>? = null
    private var fromSearch = false
    private var fromTags = false
    private var fromCategory = false
    /**
     * Starts as an empty string rather than null, so navigateToResults only skips when a null is
     * assigned.
     */
    var searchQuery: String? = ""

    override fun onSearchCleared() {
        loadSearchHistory()
    }

    /**
     * A null value throws at the !! when it is added to the list. A repeated query is not added
     * twice: with history [a, b], entering a keeps [a, b] and still navigates.
     */
    override fun onSearchTextChanged(value: String?) {
        searchQuery = value

        if(searchValues != null){
            if(!searchValues!!.contains(searchQuery)){
                searchValues!!.add(searchQuery!!)
            }
        }else{
            searchValues = ArrayList()
            searchValues!!.add(searchQuery!!)
        }

        // The key written here must match the one loadSearchHistory reads for the same flag: tags
        // use tagsSearch and categories use CategorySearch, both holding a JSON array.
        if (fromTags) {
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            SettingsCache.instance!!
            val context = requireContext()
            val json = Gson().toJson(searchValues!!)
            val editor = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
            editor.putString("tagsSearch", json)
            editor.apply()
        } else if (fromCategory) {
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            SettingsCache.instance!!
            val context = requireContext()
            val json = Gson().toJson(searchValues!!)
            val editor = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
            editor.putString("CategorySearch", json)
            editor.apply()
        } else
        {
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            SettingsCache.instance!!
            // Post history is saved through SettingsCache.savePostSearch, while loadSearchHistory
            // reads the postSearch preference directly.
            SettingsCache.savePostSearch(requireContext(), searchValues!!)
        }
        navigateToResults()
    }

    override fun onViewCreated(view: View) {
        val bundle: BaseBundle? = arguments
        // Each flag is read in its own try, so a failure on one leaves that flag false without
        // stopping the others; a missing key also leaves it false.
        try {
            if (bundle != null) if (bundle.containsKey("fromSearch")) fromSearch =
                bundle.getBoolean("fromSearch")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (bundle != null) if (bundle.containsKey("fromTags")) fromTags =
                bundle.getBoolean("fromTags")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (bundle != null) if (bundle.containsKey("fromCategory")) fromCategory =
                bundle.getBoolean("fromCategory")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // fromSearch only changes the title bar: no right button, and the SEARCH centre type.
        if (fromSearch) {
            (binding as FragmentPostSearchBinding).titleBarPosts.setRightButton(AMSTitleBar.RightButtonType.NONE)
            (binding as FragmentPostSearchBinding).titleBarPosts.setCenterType(AMSTitleBar.CenterType.SEARCH)
        }

        (binding as FragmentPostSearchBinding).titleBarPosts.setTitleBarListener(this)
        // History loads after the listener is set, using whichever flags were found above.
        loadSearchHistory()
    }

    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType?) {
        handleTitleBarAction(leftButton, this)
    }

    override fun onTitleBarButtonClick(rightButton: AMSTitleBar.RightButtonType?) {}
    /**
     * i tracks the id checked last, so the exception names the first missing view. For example,
     * with the recycler present but the title bar absent, the message names title_bar_posts. The
     * root view is cast to FrameLayout.
     */
    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_post_search, viewGroup, false)
        var i = R.id.searchListRecycler
        val searchListRecycler_: RecyclerView? = ViewBindings.findChildViewById(view, R.id.searchListRecycler)
        if (searchListRecycler_ != null) {
            i = R.id.title_bar_posts
            val amsTitleBar_: AMSTitleBar? = ViewBindings.findChildViewById(view, R.id.title_bar_posts)
            if (amsTitleBar_ != null) {
                return FragmentPostSearchBinding(
                    view as FrameLayout,
                    searchListRecycler_,
                    amsTitleBar_
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
    }
    override fun createViewModel(): AppRepository {
        return AppRepository(ApiFactory.createApi())
    }
    fun onListReset() {
        loadSearchHistory()
    }
    /**
     * Does nothing when searchQuery is null, while an empty string still navigates. The fragment
     * removes itself first, then adds one target whose bundle has searchValue and postTitle set to
     * the query and fromSearch set to true.
     */
    fun navigateToResults() {
        searchQuery?.let {
            (requireActivity() as HomeActivity).apply {
                removeFragment(this@SearchResultsFragment)
            }

            // fromCategory takes priority over fromTags: with both true, CategoryFragment is
            // opened.
            if (fromCategory) {
                val fragment = CategoryFragment()
                val bundle = Bundle()
                bundle.putString("searchValue", searchQuery)
                bundle.putBoolean("fromSearch", true)
                bundle.putString("postTitle", searchQuery)
                fragment.arguments = bundle
                addFragment(fragment)

            } else {

                if (fromTags) {
                    val fragment = PostTagsFragment()
                    val bundle = Bundle()
                    bundle.putString("searchValue", searchQuery)
                    bundle.putBoolean("fromSearch", true)
                    bundle.putString("postTitle", searchQuery)
                    fragment.arguments = bundle
                    addFragment(fragment)

                } else {

                    val fragment = PostBlogListFragment()
                    val bundle = Bundle()
                    bundle.putString("searchValue", searchQuery)
                    bundle.putBoolean("fromSearch", true)
                    bundle.putString("postTitle", searchQuery)
                    fragment.arguments = bundle
                    addFragment(fragment)
                }
            }

        }
    }

    private fun loadSearchHistory() {
        (binding as FragmentPostSearchBinding).searchListRecycler.visibility = View.VISIBLE

        // The string "0" is the default returned when the key is absent; in that case searchValues
        // stays null until the empty-list fallback below.
        if(fromTags){
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            SettingsCache.instance!!
            val storedTags: String? = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getString("tagsSearch", "0")
            val tagsSearch = storedTags.toString()
            val gson = Gson()
            searchValues =  if(tagsSearch != "0"){
                gson.fromJson<ArrayList<String>>(
                    tagsSearch,
                    ArrayList::class.java as Type
                )
            }else{
                null
            }
        }else if(fromCategory){
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            SettingsCache.instance!!
            val storedCategories: String? = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getString("CategorySearch", "0")
            val categoriesSearch = storedCategories.toString()
            val gson = Gson()
            searchValues =  if(categoriesSearch != "0"){
                gson.fromJson<ArrayList<String>>(
                    categoriesSearch,
                    ArrayList::class.java as Type
                )
            }else{
                null
            }
        }else{
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            val cache = SettingsCache.instance!!
            val storedPosts: String? = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getString("postSearch", "0")
            val postsSearch = storedPosts.toString()
            val gson = Gson()
            // When nothing is stored, searchValues takes whatever cache.searchHistory already
            // holds, which may be null.
            if(postsSearch != "0"){
                cache.searchHistory = gson.fromJson<ArrayList<String>>(
                    postsSearch,
                    ArrayList::class.java as Type
                )
            }
            searchValues = cache.searchHistory
        }

        // An absent history becomes an empty list so the adapter always receives a list.
        if(searchValues == null){
            searchValues = ArrayList()
        }
        // A new adapter and layout manager are built on every load, so onSearchCleared and
        // onListReset redraw the list from the chosen store. Taps go to SearchClickHandler, which
        // navigates without saving.
        val mAdapter = SearchHistoryAdapter(
            searchValues!!,
            requireContext(),
            SearchClickHandler(this)
        )

        val layoutManager = LinearLayoutManager(requireContext())
        (binding as FragmentPostSearchBinding).searchListRecycler.apply {
            setLayoutManager(layoutManager)
            adapter = mAdapter
        }
    }
}
