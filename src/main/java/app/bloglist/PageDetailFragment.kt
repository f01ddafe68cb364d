/*
 * Observes one of the shared SplashViewModel's results and feeds it to the page detail view, which
 * calls back through PageViewCallbacks. onViewCreated picks pagesResult when a postId argument
 * exists and pagesDetailsResult otherwise. It then starts the request through onRetry, the same
 * method that later reloads. Each answer hides the progress bar and either fills the title and
 * content or shows the no-internet state.
 */
package app.bloglist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.api.ApiFactory
import app.api.ApiResult
import app.base.BaseFragment
import app.pages.PageConfig
import app.pages.PageViewCallbacks
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.PageDetailBinding
import repository.AppRepository
import ui.postlist.PostClickItem
import viewmodel.SplashViewModel

/**
 * One page (argument "pageId") or post ("postId", which the API answers as a page): loads it by id and shows its
 * title and HTML content in the page detail view.
 */
class PageDetailFragment : BaseFragment(), PageViewCallbacks {
    /**
     * createBinding always returns a PageDetailBinding, which is why this cast holds.
     */
    private val detailBinding: PageDetailBinding
        get() = binding as PageDetailBinding

    /**
     * Its presence alone picks the post path, both for the LiveData observed and for the request
     * sent.
     */
    private val postId: String? get() = arguments?.getString("postId")

    override fun createViewModel(): AppRepository = AppRepository(ApiFactory.createApi())

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PageDetailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View) {
        detailBinding.pageDetailView.listener = this
        detailBinding.pageDetailView.titleBar.setLeftButton(AMSTitleBar.LeftButton.BACK)
        val model = viewModel as SplashViewModel
        (if (postId != null) model.pagesResult else model.pagesDetailsResult).observe(viewLifecycleOwner) { result ->
            detailBinding.progressBar.visibility = View.GONE
            // A failure and a Success holding null are treated the same.
            val page = (result as? ApiResult.Success)?.value
            if (page != null) {
                detailBinding.pageDetailView.setTitleBarHeading(page.title ?: "")
                detailBinding.pageDetailView.setPageData(page.title ?: "", page.content ?: "")
            } else {
                detailBinding.pageDetailView.showNoInternet()
            }
        }
        onRetry()
    }

    override fun onRetry() {
        // With no stored token the string "0" is sent.
        val token = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .getString("masterToken", "0").toString()
        detailBinding.progressBar.visibility = View.VISIBLE
        val model = viewModel as SplashViewModel
        if (postId != null) model.getPostDetails(token, postId!!)
        else model.getPagesDetails(token, requireArguments().getString("pageId") ?: "")
    }

    override fun setTitleBarAction(action: AMSTitleBar.LeftButton?) = handleTitleBarAction(action, this)

    /**
     * title and withBack are unused: a link opens a new detail screen with the URL as its pageId.
     */
    override fun openPage(url: String, title: String, withBack: Boolean) =
        openFragment(PageDetailFragment().apply { arguments = bundleOf("pageId" to url) })

    /**
     * These callbacks do nothing on this screen.
     */
    override fun showImages(images: List<String>, position: Int, value: ImageView) {}
    override fun onItemSelected(item: PostClickItem) {}
    override fun showMessage(message: String) {}
    override fun showFilter(pageConfig: PageConfig?) {}
    override fun showError(error: String) {}
}
