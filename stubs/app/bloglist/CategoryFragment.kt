// TEMPORARY placeholder, only until the first commit's app/bloglist/CategoryFragment.kt compiles (the categories
// issue): SearchResultsFragment opens category results in it. Delete this file when that one builds.
package app.bloglist

import androidx.viewbinding.ViewBinding
import app.api.ApiFactory
import repository.AppRepository

class CategoryFragment : base.BaseFragment<ViewBinding, AppRepository>() {
    override fun createViewModel(): AppRepository = AppRepository(ApiFactory.createApi())
    override fun createBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): ViewBinding =
        object : ViewBinding { val v = android.widget.FrameLayout(inflater.context); override fun getRoot() = v }
}
