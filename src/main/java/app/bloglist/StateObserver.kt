/*
 * Observes the general tag results for PostTagsFragment and handles them exactly as ResultObserver
 * does: a success goes through JSON to loadTags, and everything else shows the timeout image.
 */
package app.bloglist

import androidx.lifecycle.Observer
import app.api.ApiResult
import app.solterix.android.R
import app.databinding.FragmentPostTagsBinding
import com.google.gson.Gson

class StateObserver(val fragment: PostTagsFragment) :
    Observer<Any?> {

        override fun onChanged(result: Any?) {

            if (result is ApiResult.Success<*>) {

                val itemsModel = (result as ApiResult.Success<*>).value
                val gson = Gson()
                // Gson serializes the value by its runtime type, and loadTags then reads it back
                // as a list of Tags.
                val pagesValue = gson.toJson(itemsModel)
                fragment.loadTags(pagesValue)

            } else if (result is ApiResult.Failure) {
                (fragment.viewBinding() as FragmentPostTagsBinding).custAllTagsView.showErrorImage(R.drawable.img_timeout)
            } else {
                (fragment.viewBinding() as FragmentPostTagsBinding).custAllTagsView.showErrorImage(R.drawable.img_timeout)
            }
        }
    }
