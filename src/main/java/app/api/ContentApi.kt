/*
 * Declares the suspend Retrofit endpoints for pages, posts, tags, categories, settings, the latest
 * timestamp and the master token. Every call takes caller-built headers through HeaderMap, and
 * some take extra query parameters. Because each returns a body type directly instead of a
 * Response, a non-2xx reply throws HttpException rather than returning a value. Relative paths
 * resolve under the client's base URL.
 */
package app.api

import app.solterix.android.network.response.Categories
import app.solterix.android.network.response.GetAllPagesResponseList
import app.solterix.android.network.response.GetAllPostResponse
import app.solterix.android.network.response.InitApiResponse
import app.solterix.android.network.response.MasterTokenResponse
import app.solterix.android.network.response.Tags
import app.solterix.android.network.response.TagsResponse
import app.solterix.android.network.response.settingsResponse.SettingsResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit API service for content requests.
 */
interface ContentApi {

    @GET("pages")
    suspend fun getPages(@HeaderMap headerMap: Map<String, String>): List<GetAllPagesResponseList>

    @GET("posts/")
    suspend fun getPosts(
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): GetAllPostResponse

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL, so the request goes to /api/pages/{id} on that host.
     */
    @GET("/api/pages/{id}")
    suspend fun getPageById(
        @HeaderMap headerMap: Map<String, String>,
        @Path("id") pageId: String,
    ): GetAllPagesResponseList

    @GET("tags")
    suspend fun getTagList(
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): List<Tags>

    @GET("categories")
    suspend fun getCategories(@HeaderMap headerMap: Map<String, String>): List<Categories>

    @GET("settings")
    suspend fun getSettings(@HeaderMap headerMap: Map<String, String>): SettingsResponse

    @GET("get-latest-timestamp")
    suspend fun getLatestTimestamp(@HeaderMap headerMap: Map<String, String>): InitApiResponse

    /**
     * This path is also absolute, and the post is decoded into the same page model that
     * getPageById returns.
     */
    @GET("/api/posts/{id}")
    suspend fun getPostById(
        @HeaderMap headerMap: Map<String, String>,
        @Path("id") postId: String,
    ): GetAllPagesResponseList

    @GET("master-token")
    suspend fun getMasterToken(@HeaderMap headerMap: Map<String, String>): MasterTokenResponse

    /**
     * This hits the same tags endpoint as getTagList but decodes the reply as one TagsResponse
     * object instead of a list.
     */
    @GET("tags")
    suspend fun getTagsResponse(
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): TagsResponse
}
