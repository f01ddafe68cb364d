package app.api

import app.solterix.android.network.models.AllAppsModel
import app.solterix.android.network.response.AllAppsResponse
import app.solterix.android.network.response.LogOutResponse
import gm.f0_2
import im.a_2
import im.j_2
import im.o_2

interface UserApi {

    /**
     * Both calls return the full response wrapper, so the status and error body stay available to
     * callers.
     */
    @o_2("user/user-app")
    suspend fun fetchUserApps(
        @j_2 headerMap: Map<String, String>,
        @a_2 requestBody: AllAppsModel
    ): f0_2<AllAppsResponse>

    @o_2("user/logout")
    suspend fun logout(
        @j_2 headerMap: Map<String, String>,
    ): f0_2<LogOutResponse>

}
