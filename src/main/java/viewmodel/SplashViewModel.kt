/*
 * Runs each repository call in a coroutine tied to the ViewModel and posts its ApiResult to a
 * dedicated LiveData, so screens observe results instead of receiving return values. Two paging
 * flows build their sources from the shared headers map and listener. Both factories dereference
 * listener with !!, so setListener must be called before either flow is first collected.
 * setHeaders should also come first if the sources need that map.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.api.ApiResult
import app.solterix.android.network.response.Categories
import app.solterix.android.network.response.GetAllPagesResponseList
import app.solterix.android.network.response.InitApiResponse
import app.solterix.android.network.response.MasterTokenResponse
import app.solterix.android.network.response.Tags
import app.solterix.android.network.response.settingsResponse.SettingsResponse
import app.solterix.android.ui.adapters.PostPagingSource
import app.solterix.android.ui.adapters.TagspagingSource
import kotlinx.coroutines.launch
import listeners.SortSelectionListener
import repository.AppRepository

class SplashViewModel(val repository: AppRepository) : ViewModel() {
    val tokenResult = MutableLiveData<ApiResult<MasterTokenResponse?>>()
    val settingsResult = MutableLiveData<ApiResult<SettingsResponse?>>()
    val initApiResult = MutableLiveData<ApiResult<InitApiResponse>>()
    val pagesResult = MutableLiveData<ApiResult<GetAllPagesResponseList>>()
    val allPagesResult = MutableLiveData<ApiResult<List<GetAllPagesResponseList>>>()
    val pagesDetailsResult = MutableLiveData<ApiResult<GetAllPagesResponseList>>()
    val categoriesResult = MutableLiveData<ApiResult<List<Categories>>>()
    val tagsResult = MutableLiveData<ApiResult<List<Tags>>>()
    val tagsSearchResult = MutableLiveData<ApiResult<List<Tags>>>()
    /**
     * Starts as an empty map until setHeaders replaces it. A factory reads this field when it
     * runs, so a source that already exists keeps the map it was given.
     */
    private var headers = HashMap<String, String>()
    private var listener: SortSelectionListener? = null
    /**
     * The first load and each later page both ask for 2 items. cachedIn keeps the loaded pages in
     * viewModelScope, so collectors that resubscribe reuse them instead of reloading.
     */
    val postPagingFlow = Pager(
        PagingConfig(pageSize = 2, initialLoadSize = 2)
    ) {
        PostPagingSource(
            repository, headers,
            listener!!
        )
    }.flow.cachedIn(viewModelScope)

    /**
     * Shares the headers and listener with the post flow, so a change to either applies to both
     * flows on their next refresh.
     */
    val tagsPagingFlow = Pager(
        PagingConfig(pageSize = 2, initialLoadSize = 2)
    ) {
        TagspagingSource(
            repository, headers,
            listener!!
        )
    }.flow.cachedIn(viewModelScope)

    /**
     * Each call launches its own coroutine, so overlapping calls both post, and whichever finishes
     * last leaves its value.
     */
    fun getAllCategories(token: String) {
        viewModelScope.launch { categoriesResult.value = repository.getAllCategories(token) }
    }

    fun getAllPages(token: String) {
        viewModelScope.launch { allPagesResult.value = repository.getAllPages(token) }
    }

    fun getAllTagsSearch(token: String, headers: Map<String, String>) {
        viewModelScope.launch {
            // A query without a search term is the plain tag list (tagsResult); one with it, the search (tagsSearchResult).
            val result = repository.getAllTagsSearch(token, headers)
            // A missing "search" key and an empty string both count as no search term.
            if (headers["search"].isNullOrEmpty()) tagsResult.value = result else tagsSearchResult.value = result
        }
    }

    fun getInitApi(token: String) {
        viewModelScope.launch { initApiResult.value = repository.getInitApi(token) }
    }

    fun getPagesDetails(token: String, slug: String) {
        viewModelScope.launch { pagesDetailsResult.value = repository.getPagesDetails(token, slug) }
    }

    fun getPostDetails(token: String, slug: String) {
        viewModelScope.launch {

            // Post details go to pagesResult, which has the same result type as the page calls.
            pagesResult.value = repository.getPostDetails(token, slug)

        }
    }

    fun getSettings(masterToken: String) {
        viewModelScope.launch {
            settingsResult.value = repository.getSettings(masterToken)
        }
    }

    fun getToken() {
        viewModelScope.launch { tokenResult.value = repository.getToken() }
    }

    fun setListener(listener: SortSelectionListener) {
        // The factories read this field at source creation, so a new listener reaches only sources
        // created afterwards.
        this.listener = listener
    }

    /** The query map the paging sources send (kept by reference: later changes apply on refresh). */
    fun setHeaders(headers: HashMap<String, String>) {
        this.headers = headers
    }


}
