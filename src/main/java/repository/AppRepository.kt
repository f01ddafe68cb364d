/*
 * Wraps each ContentApi call in call(), so callers get ApiResult.Success or Failure instead of
 * exceptions. Every call except getToken sends headers(token). getToken sends AppConfig's client
 * id and secret instead.
 */
package repository

import app.api.ApiResult
import app.api.AppConfig
import app.api.ContentApi
import app.solterix.android.network.response.ErrorBody
import com.google.gson.Gson
import retrofit2.HttpException

/** Calls ContentApi with the token as a Bearer header and maps each outcome to an ApiResult. */
class AppRepository(val api: ContentApi) {

    fun headers(token: String?): HashMap<String, String> = hashMapOf(
        "Accept" to "application/json",
        "Authorization" to "Bearer $token",
    )

    /**
     * An HTTP error becomes Failure(false, code, parsed error body). The body stays null when it
     * is not valid ErrorBody JSON. Any other exception becomes Failure(true) and carries no code.
     */
    suspend fun <T> call(block: suspend () -> T): ApiResult<T> = try {
        ApiResult.Success(block())
    } catch (e: HttpException) {
        val body = e.response()?.errorBody()?.string()
        // The parse has its own try, so a malformed error body still gives a Failure that carries
        // the HTTP code.
        val error = try { Gson().fromJson(body, ErrorBody::class.java) } catch (ex: Exception) { null }
        ApiResult.Failure(false, e.code(), error)
    } catch (e: Exception) {
        ApiResult.Failure(true)
    }

    /**
     * The explicit type arguments on this call and on getSettings set the result type as nullable.
     * The other calls leave their types to inference.
     */
    suspend fun getToken() = call<app.solterix.android.network.response.MasterTokenResponse?> {
        api.getMasterToken(hashMapOf("Accept" to "application/json",
            "Client-Id" to AppConfig.clientId, "Client-Secret" to AppConfig.clientSecret))
    }

    suspend fun getSettings(token: String) = call<app.solterix.android.network.response.settingsResponse.SettingsResponse?> {
        api.getSettings(headers(token))
    }

    suspend fun getInitApi(token: String) = call { api.getLatestTimestamp(headers(token)) }

    suspend fun getAllPages(token: String) = call { api.getPages(headers(token)) }

    suspend fun getPagesDetails(token: String, id: String) = call { api.getPageById(headers(token), id) }

    suspend fun getPostDetails(token: String, id: String) = call { api.getPostById(headers(token), id) }

    suspend fun getAllCategories(token: String) = call { api.getCategories(headers(token)) }

    suspend fun getAllTagsSearch(token: String, query: Map<String, String>) = call { api.getTagList(headers(token), query) }
}
