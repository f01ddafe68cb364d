/*
 * Declares the two user POST endpoints. Both return a Retrofit Response wrapper, so a non-2xx
 * reply comes back as a value with isSuccessful false instead of throwing.
 */
package app.api

import app.solterix.android.network.models.AllAppsModel
import app.solterix.android.network.response.AllAppsResponse
import app.solterix.android.network.response.LogOutResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface UserApi {

    /**
     * The AllAppsModel body is serialized by the client's Gson converter.
     */
    @POST("user/user-app")
    suspend fun fetchUserApps(
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: AllAppsModel
    ): Response<AllAppsResponse>

    @POST("user/logout")
    suspend fun logout(
        @HeaderMap headerMap: Map<String, String>,
    ): Response<LogOutResponse>

}
