/*
 * Turns its arguments into a query map, passes it to SplashViewModel with setHeaders, and shows
 * the model's paged posts as PostClickItems in a PostListAdapter. The sort sheet writes orderby
 * and order into the same map, then refreshes the adapter so loading starts again. The model also
 * reports back through onPagesLoaded, which shows the empty text when nothing came.
 */
package app.bloglist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import app.api.AppConfig
import app.solterix.android.network.models.ValueListFilter
import app.solterix.android.network.response.GetAllPagesResponseList
import app.solterix.android.ui.activities.HomeActivity
import app.sortdialog.SortActionListener
import app.sortdialog.SortDialogFragment
import app.sortdialog.SortItem
import app.sortdialog.SortList
import app.titlebar.TitleBarListener
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.PostListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.SortSelectionListener
import repository.AppRepository
import ui.postlist.PostClickItem
import ui.postlist.PostListAdapter
import viewmodel.SplashViewModel

/**
 * The post list: the posts of a category (`categoryId`), a tag (`tagId`) or a search (`searchValue`),
 * page by page, with `postTitle` as its heading; the sort sheet reorders it and a tapped post shows
 * its detail.
 */
class PostListFragment : BaseFragment<PostListBinding, AppRepository>(), SortSelectionListener, TitleBarListener,
    SortActionListener {

    /**
     * Keys are categories, tags, search, orderby and order; id lists are joined with commas, so
     * ["3", "7"] becomes "3,7".
     */
    val queryMap = HashMap<String, String>()
    private var masterToken = "0"
    /**
     * Index into SORTS and ORDERS; 0, Newest first, until the user picks another.
     */
    private var sortId = 0
    private lateinit var adapter: PostListAdapter

    override fun createViewModel(): AppRepository = AppRepository(ApiFactory.createApi())

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PostListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View) {
        val args = arguments
        args?.getStringArrayList("categoryId")?.let { queryMap["categories"] = it.joinToString(",") }
        args?.getStringArrayList("tagId")?.let { queryMap["tags"] = it.joinToString(",") }
        args?.getString("searchValue")?.let { queryMap["search"] = it }
        binding.titleBar.setTitleBarHeading(args?.getString("postTitle") ?: "Posts")
        // A null arguments bundle counts as not opened from the bottom bar, so it gets BACK; from
        // the bottom bar the menu button shows only when HomeActivity asks for it.
        binding.titleBar.setLeftButton(
            if (args?.getBoolean("fromBottom") != true) AMSTitleBar.LeftButton.BACK
            else if ((activity as? HomeActivity)?.shouldShowMenu() == true) AMSTitleBar.LeftButton.MENU
            else AMSTitleBar.LeftButton.NONE
        )
        binding.titleBar.setTitleBarListener(this)
        masterToken = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .getString("masterToken", "0").toString()
        AppConfig.masterToken = masterToken

        val model = viewModel() as SplashViewModel
        model.setHeaders(queryMap)
        model.setListener(this)
        adapter = PostListAdapter(requireContext(), true) { openPost(it) }
        binding.postRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.postRecycler.adapter = adapter
        // collectLatest cancels a submission still running when a newer page arrives, and the view
        // lifecycle scope ends collection with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            model.postPagingFlow.collectLatest { page -> adapter.submitData(page.map { toItem(it) }) }
        }
        binding.sortButton.setOnClickListener { showSortSheet() }
    }

    /**
     * date keeps the part before "T", so "YYYY-MM-DDThh:mm" shows as "YYYY-MM-DD"; only featured
     * == 1 marks a post, so null or 0 does not.
     */
    private fun toItem(post: GetAllPagesResponseList) = PostClickItem(
        id = post.id, title = post.title, excerpt = post.excerpt, date = post.date?.substringBefore("T"),
        isFeatured = post.featured == 1,
    )

    private fun openPost(item: PostClickItem) {
        // A post with a null id ignores the tap.
        item.id?.let { openFragment(PageDetailFragment().apply { arguments = bundleOf("postId" to it) }) }
    }

    private fun showSortSheet() {
        val sheet = SortDialogFragment()
        sheet.sortList = SortList().apply {
            // Each entry's id is its index in SORTS, and only the current sortId is marked.
            sorts = SORTS.mapIndexed { id, name -> SortItem(id, name, id == sortId) }
        }
        sheet.listener = this
        sheet.show(childFragmentManager, "sort")
    }

    override fun onSortSelected(sortId: Int, sort: String) {
        this.sortId = sortId
        // sortId indexes ORDERS, e.g. 2 (Title A-Z) gives orderby=title and order=asc; an id past
        // the end throws.
        val (orderBy, order) = ORDERS[sortId]
        queryMap["orderby"] = orderBy
        queryMap["order"] = order
        adapter.refresh()
    }

    override fun onDismissed() {}

    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButton?) {
        handleTitleBarAction(leftButton, this)
    }

    override fun onFilterChanged(filter: ValueListFilter?) {}

    override fun onPagesLoaded(list: GetAllPagesResponseList?) {
        // Runs later on the view's queue, so it checks _binding first; with no view at all nothing
        // is posted.
        view?.post { if (_binding == null) return@post
            binding.emptyText.visibility = if (list == null && adapter.itemCount == 0) View.VISIBLE else View.GONE }
    }

    /**
     * Parallel lists: entry i of SORTS labels entry i of ORDERS, so both must keep the same length
     * and order.
     */
    companion object {
        val SORTS = listOf("Newest first", "Oldest first", "Title A-Z", "Title Z-A")
        val ORDERS = listOf("date" to "desc", "date" to "asc", "title" to "asc", "title" to "desc")
    }
}

/** The search results' post list: the same screen. */
typealias PostBlogListFragment = PostListFragment
