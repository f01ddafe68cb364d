/*
 * Applies the outcome of a category request to CategoryFragment. On success the payload is
 * converted with Gson into Categories and the fragment's four collections are replaced. Every
 * category is then indexed by id and passed to collectCategories at level 0, after which
 * buildCategoryTree runs and the level-0 items become a title-sorted flat list that is shown,
 * while topItems goes into APIData. Failures and other results show the no-internet screen, and
 * the progress bar is hidden after any ApiResult.
 */
package app.bloglist

import android.view.View
import androidx.lifecycle.Observer
import app.api.ApiResult
import app.solterix.android.network.response.Categories
import app.solterix.android.network.APIData
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.HashMap
import logging.Logger

class PagesResultObserver2(private val fragment: CategoryFragment) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {
        // A null or non-ApiResult value makes this cast throw before the progress bar is hidden.
        val value = t as ApiResult<*>
        if (value is ApiResult.Success<*>) {
            // Serializing and reparsing turns whatever object the success holds into a typed
            // List<Categories>.
            val json = Gson().toJson(value.value)
            try {
                val gson = Gson()
                val type = object : TypeToken<Collection<Categories?>?>() {}.type
                val result: List<Categories> = gson.fromJson(json, type)
                val size: Int = result.size
                Logger.log("CustomApp", "${size}e")
                // Fresh collections are assigned before the loop so items from an earlier emission
                // do not linger.
                fragment.categoriesById = HashMap()
                fragment.topItems = ArrayList()
                fragment.flatItems = ArrayList()
                fragment.itemsByLevel = HashMap()
                result.forEach {
                    // A category with a null id makes !! throw; the catch below then leaves the
                    // collections partly filled and skips populateCategories.
                    fragment.categoriesById[it.id!!] = it
                    fragment.collectCategories(it, 0)
                }

                fragment.buildCategoryTree()
                // Only level-0 entries go into flatItems; if itemsByLevel has no key 0, the list
                // stays empty and populateCategories receives an empty list.
                fragment.itemsByLevel[0]?.forEach {
                    fragment.flatItems.add(it.value)
                }
                // Sorting by title with ItemComparator is skipped for zero or one item.
                if (fragment.flatItems.size > 1) {
                    fragment.flatItems.sortWith(ItemComparator())
                }
                APIData.getInstance().categoriesData = fragment.topItems
                fragment.populateCategories(fragment.flatItems)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (value is ApiResult.Failure) {
            // Network errors skip the snackbar; every failure path shows the no-internet screen.
            if (value.isNetworkError) {
                fragment.binding.custAllPagesView.showNoInternetScreen()
            } else {
                fragment.apply{
                    requireActivity()
                    val view = getView()
                    if(view != null){
                        Snackbar.make(view, "Please try again later!", Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
            fragment.binding.custAllPagesView.showNoInternetScreen()
        } else {
            fragment.apply {
                requireActivity()
                val view = getView()
                if(view != null){
                    Snackbar.make(view, "Please try again later!", Snackbar.LENGTH_SHORT).show()
                }
            }
            fragment.binding.custAllPagesView.showNoInternetScreen()
        }
        fragment.binding.progressBar.visibility = View.GONE
    }
}
