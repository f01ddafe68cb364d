/*
 * Loads the signed-in user's apps page by page for a Paging 3 pager, and reports every successful
 * page to the listener before the pager gets it. Keys are 1-based page numbers, and the server's
 * last_page decides when paging stops.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.AppConfig
import app.api.UserApi
import app.solterix.android.network.models.AllAppsModel
import app.solterix.android.network.response.UserApp
import listeners.AdminListener
import retrofit2.HttpException

/** Pages `POST user/user-app` (AllAppsModel: page and search text) with the user's bearer token. */
class AdminPagingSource(
    private val api: UserApi,
    private val query: String,
    private val listener: AdminListener,
) : PagingSource<Int, UserApp>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserApp> = try {
        val page = params.key ?: 1
        val request = AllAppsModel().apply { this.page = page; search = query }
        val res = api.fetchUserApps(mapOf("Authorization" to "Bearer " + AppConfig.authToken), request)
        val apps = res.body()
        // A failed status or a null body is thrown as an HttpException, and the catch below turns
        // it into LoadResult.Error.
        if (!res.isSuccessful || apps == null) throw HttpException(res)
        listener.onAppsLoaded(apps)
        // Example: page 3 with last_page 3 gives no next key, and a null last_page also ends
        // paging after this page.
        val next = if (page < (apps.last_page ?: page)) page + 1 else null
        LoadResult.Page(apps.data.orEmpty(), if (page == 1) null else page - 1, next)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * Returning null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UserApp>): Int? = null
}
