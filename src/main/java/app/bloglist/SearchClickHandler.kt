/*
 * Handles a tapped history entry: it becomes the fragment's searchQuery and navigateToResults
 * runs, without touching stored history.
 */
package app.bloglist

import android.util.Log

class SearchClickHandler(private val searchFragment: SearchResultsFragment) :
    Function1<String, Unit> {

    override fun invoke(value: String) {
        Log.i("Base Library", "Inside on search click")
        searchFragment.apply {
            searchQuery = value
            navigateToResults()
        }
    }
}
