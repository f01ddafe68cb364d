package app.api

import app.solterix.android.network.response.Categories
import app.solterix.android.network.response.GetAllPagesResponseList
import app.solterix.android.network.response.GetAllPostResponse
import app.solterix.android.network.response.InitApiResponse
import app.solterix.android.network.response.MasterTokenResponse
import app.solterix.android.network.response.Tags
import app.solterix.android.network.response.TagsResponse
import app.solterix.android.network.response.settingsResponse.SettingsResponse
import im.f_2
import im.j_2
import im.s
import im.u_2

/**
 * Retrofit API service for content requests.
 */
interface ContentApi {

    /**
     * These functions return bodies directly, so HTTP errors surface as exceptions rather than
     * result objects.
     */
    @f_2("pages")
    suspend fun getPages(@j_2 headerMap: Map<String, String>): List<GetAllPagesResponseList>

    /**
     * The trailing slash is part of the resolved path; "posts" and "posts/" can route differently.
     */
    @f_2("posts/")
    suspend fun getPosts(
        @j_2 headerMap: Map<String, String>,
        @u_2 queryMap: Map<String, String>,
    ): GetAllPostResponse

    /**
     * The leading slash resolves this against the host root, not the base URL's path, unlike the
     * relative paths here.
     */
    @f_2("/api/pages/{id}")
    suspend fun getPageById(
        @j_2 headerMap: Map<String, String>,
        @s("id") pageId: String,
    ): GetAllPagesResponseList

    /**
     * Same endpoint as getTagsResponse, parsed into a list here and into a wrapper object there,
     * so the server shape must match whichever one is called.
     */
    @f_2("tags")
    suspend fun getTagList(
        @j_2 headerMap: Map<String, String>,
        @u_2 queryMap: Map<String, String>,
    ): List<Tags>

    @f_2("categories")
    suspend fun getCategories(@j_2 headerMap: Map<String, String>): List<Categories>

    @f_2("settings")
    suspend fun getSettings(@j_2 headerMap: Map<String, String>): SettingsResponse

    @f_2("get-latest-timestamp")
    suspend fun getLatestTimestamp(@j_2 headerMap: Map<String, String>): InitApiResponse

    /**
     * Resolved against the host root like getPageById, and it returns the page response type.
     */
    @f_2("/api/posts/{id}")
    suspend fun getPostById(
        @j_2 headerMap: Map<String, String>,
        @s("id") postId: String,
    ): GetAllPagesResponseList

    @f_2("master-token")
    suspend fun getMasterToken(@j_2 headerMap: Map<String, String>): MasterTokenResponse

    @f_2("tags")
    suspend fun getTagsResponse(
        @j_2 headerMap: Map<String, String>,
        @u_2 queryMap: Map<String, String>,
    ): TagsResponse
}
