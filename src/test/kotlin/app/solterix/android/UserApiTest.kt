/*
 * Tests the user API built by ApiFactory against the test CMS server, with AppConfig's base URL
 * and auth token taken from the server when each test instance is built. The tests cover
 * AdminViewModel's logout reaching RefreshObserver and AdminPagingSource's pages and search. They
 * also check that the server refuses a logout for a token other than the issued one, and that
 * RefreshObserver refreshes only on success.
 */
package app.solterix.android

import android.os.Looper
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.api.ApiFactory
import app.api.AppConfig
import app.bloglist.RefreshObserver
import app.bloglist.RefreshableScreen
import kotlinx.coroutines.runBlocking
import listeners.AdminListener
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paging.AdminPagingSource
import retrofit2.Response
import viewmodel.AdminViewModel

@RunWith(RobolectricTestRunner::class)
class UserApiTest {
    /**
     * The reset runs in a field initializer, so it happens for each test instance and comes before
     * api reads server.baseUrl.
     */
    private val server = TestCms.reset()
    private var refreshed = 0
    private val screen = object : RefreshableScreen { override fun refreshData() { refreshed++ } }
    private val api = run {
        AppConfig.baseUrl = server.baseUrl
        AppConfig.authToken = server.issueUserToken()
        ApiFactory.createUserApi()
    }

    @Test
    fun logoutRefreshesTheScreen() {
        val vm = AdminViewModel(api)
        vm.logoutResult.observeForever(RefreshObserver(screen))
        vm.logoutService()
        // While logoutResult is null, each pass idles the main looper and sleeps 10 ms, for at
        // most 501 passes (about 5 s); once a value is set, the remaining passes do nothing.
        for (i in 0..500) if (vm.logoutResult.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals("Successfully logged out.", vm.logoutResult.value!!.body()!!.message)
        assertEquals(1, refreshed)
    }

    @Test
    fun branches() = runBlocking {
        // the pager, page by page, for a query
        val source = { q: String -> AdminPagingSource(api, q, object : AdminListener { override fun onAppsLoaded(response: app.solterix.android.network.response.AllAppsResponse) {} }) }
        val p1 = source("").load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page
        val p2 = source("").load(LoadParams.Append(2, 20, false)) as LoadResult.Page
        // Page 1 holds 10 apps with next key 2, and page 2 holds 2 with no next key, so the
        // unfiltered list ends after 12 apps.
        assertEquals(listOf(10, 2, 2, null), listOf(p1.data.size, p1.nextKey, p2.data.size, p2.nextKey))
        val found = source("solterix").load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page
        assertEquals(listOf("Solterix US", "Solterix India"), found.data.map { it.app_name })
        // logout: refused for another token, accepted for the issued one
        assertEquals(401, api.logout(mapOf("Authorization" to "Bearer other")).code())
        assertEquals(200, api.logout(mapOf("Authorization" to "Bearer " + AppConfig.authToken)).code())
        // RefreshObserver refreshes only on success
        RefreshObserver(screen).onChanged(Response.error<Any>(401, "{}".toResponseBody()))
        assertEquals(0, refreshed)
        RefreshObserver(screen).onChanged(Response.success(Any()))
        assertEquals(1, refreshed)
    }
}
