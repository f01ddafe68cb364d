/*
 * Observes tag search results for PostTagsFragment. A success value is turned back into JSON and
 * passed to loadTags, and any other value, whether a failure or not, shows the timeout image.
 */
package app.bloglist

import androidx.lifecycle.Observer
import app.api.ApiResult
import app.solterix.android.R
import app.databinding.FragmentPostTagsBinding
import com.google.gson.Gson

class ResultObserver(val fragment: PostTagsFragment) :
    Observer<Any?> {

        override fun onChanged(result: Any?) {

            if (result is ApiResult.Success<*>) {

                val itemsModel = (result as ApiResult.Success<*>).value
                val gson = Gson()
                // The value's type is unknown here, so it is re-serialized into the string form
                // that loadTags parses.
                val pagesValue = gson.toJson(itemsModel)
                fragment.loadTags(pagesValue)
            } else if (result is ApiResult.Failure) {
                (fragment.viewBinding() as FragmentPostTagsBinding).custAllTagsView.showErrorImage(R.drawable.img_timeout)
            } else {
                (fragment.viewBinding() as FragmentPostTagsBinding).custAllTagsView.showErrorImage(R.drawable.img_timeout)
            }
        }
    }
