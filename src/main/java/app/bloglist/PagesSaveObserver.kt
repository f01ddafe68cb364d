package app.bloglist

import android.view.View
import androidx.lifecycle.Observer
import app.api.ApiResult
import app.solterix.android.network.response.GetAllPagesResponseList
import com.google.gson.Gson
import databinding.PagesBinding

/** The pages answer for the page list: parsed into the tree on success; any failure shows the no-internet image. */
class PagesSaveObserver(private val fragment: PageListFragment) : Observer<ApiResult<List<GetAllPagesResponseList>>> {
    override fun onChanged(value: ApiResult<List<GetAllPagesResponseList>>) {
        // Assumes the fragment's binding is a PagesBinding and its view still exists when the
        // answer arrives.
        val binding = fragment.binding as PagesBinding
        binding.progressBar.visibility = View.GONE
        // The list is turned back into JSON with Gson because parsePages takes a JSON string.
        if (value is ApiResult.Success) fragment.parsePages(Gson().toJson(value.value)) else binding.custAllPagesView.showNoInternet()
    }
}
