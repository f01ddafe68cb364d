/*
 * Loads tags page by page from page 1 through the same pageQuery as posts, with the same previous
 * and next keys.
 */
package app.solterix.android.ui.adapters

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.AppConfig
import app.solterix.android.network.response.Tags
import listeners.SortSelectionListener
import repository.AppRepository

/** Pages `GET tags` with the shared query map plus page and per_page. */
class TagspagingSource(
    private val repository: AppRepository,
    private val query: Map<String, String>,
    private val listener: SortSelectionListener,
) : PagingSource<Int, Tags>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Tags> = try {
        val page = params.key ?: 1
        val tags = repository.api.getTagsResponse(repository.headers(AppConfig.masterToken), pageQuery(query, page, params.loadSize))
        // A short page ends paging: with loadSize 30, 30 tags on page 2 give next key 3, while
        // fewer give null.
        LoadResult.Page(tags, if (page == 1) null else page - 1, if (tags.size < params.loadSize) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * No refresh key, so a refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Tags>): Int? = null
}
