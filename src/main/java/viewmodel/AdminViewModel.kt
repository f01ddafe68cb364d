package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.api.AppConfig
import app.api.UserApi
import app.solterix.android.network.response.LogOutResponse
import kotlinx.coroutines.launch
import listeners.AdminListener
import paging.AdminPagingSource
import retrofit2.Response

class AdminViewModel(val api: UserApi) : ViewModel() {
    var listener: AdminListener? = null
    var query = ""

    /**
     * The factory runs each time paging starts or is invalidated, so listener must be set before the
     * flow is first collected or the !! throws; query is read at that moment, so a new value
     * applies only after invalidation.
     */
    val pagingData = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            AdminPagingSource(api, query, listener!!)
        }
    ).flow.cachedIn(viewModelScope)

    /* exposed live-data */
    val logoutResult = MutableLiveData<Response<LogOutResponse>>()

    fun logoutService() {
        viewModelScope.launch {
            val headers = HashMap<String, String>()
            headers["Authorization"] = "Bearer " + AppConfig.authToken
            headers["key"] = "YOUR_API_KEY"
            headers["Content-Type"] = "application/json"
            headers["X-App-Device-Type"] = "android"
            // Assigning value is allowed here because viewModelScope runs on the main thread.
            logoutResult.value = api.logout(headers)
        }
    }
}
