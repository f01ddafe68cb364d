/*
 * Loads posts page by page, keyed by page number from 1, and hands the first post of each loaded
 * page (or null for an empty page) to the listener.
 */
package app.solterix.android.ui.adapters

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.AppConfig
import app.solterix.android.network.response.GetAllPagesResponseList
import listeners.SortSelectionListener
import repository.AppRepository

/** Pages `GET posts/` with the shared query map (search, categories, tags, order ...) plus page and per_page. */
class PostPagingSource(
    private val repository: AppRepository,
    private val query: Map<String, String>,
    private val listener: SortSelectionListener,
) : PagingSource<Int, GetAllPagesResponseList>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetAllPagesResponseList> = try {
        val page = params.key ?: 1
        val posts = repository.api.getPosts(repository.headers(AppConfig.masterToken), pageQuery(query, page, params.loadSize))
        listener.onPagesLoaded(posts.firstOrNull())
        // Page 1 has no previous key, and a page shorter than loadSize ends paging: with loadSize
        // 20, 12 posts on page 3 give next key null, while 20 posts give 4.
        LoadResult.Page(posts, if (page == 1) null else page - 1, if (posts.size < params.loadSize) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * With no refresh key, a refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, GetAllPagesResponseList>): Int? = null
}

/**
 * Copies the shared map so each page adds its own page and per_page without changing it; these two
 * keys replace any same-named entries.
 */
fun pageQuery(query: Map<String, String>, page: Int, perPage: Int): Map<String, String> =
    HashMap(query).apply {
        put("page", page.toString())
        put("per_page", perPage.toString())
    }
