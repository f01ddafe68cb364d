/*
 * Holds app-wide settings, cached content lists and lookup maps in one shared instance, which
 * getInstance creates on first use and setInstance can replace. getSettings fills settings and
 * masterToken from the CMS_SHARED_PREFERENCES store when nothing is held yet. The URL builders
 * then join the settings' storage fields with a caller's name or path.
 */
package app.api

import android.content.Context
import app.solterix.android.network.models.AttributeValues
import app.solterix.android.network.response.GetAllPagesResponseList
import app.solterix.android.network.response.settingsResponse.SettingsResponse
import app.pages.PageItem
import com.google.gson.Gson
import logging.Logger

class SettingsCache {
    var settings: SettingsResponse? = null
    var pageItems: List<PageItem>? = null
    var searchHistory: ArrayList<String>? = null
    var masterToken: String? = null
    var categoryItems: List<PageItem>? = null
    var tagItems: List<PageItem>? = null
    /** Every category the category screen loaded (flat, children attached), for category search. */
    var categoriesData: List<PageItem>? = null
    var cacheVersion = 1
    var lastTimestamp: String = ""

    // In-memory caches
    var pagesCache = HashMap<String, GetAllPagesResponseList>()
    /**
     * Unlike pagesCache, both keys and values here may be null.
     */
    var postsCache = HashMap<String?, GetAllPagesResponseList?>()
    var attributesCache = HashMap<String, AttributeValues>()

    /**
     * Build Flaticon URL
     * Constructs: aws_url/user_id/app_id/ + aws_directory.icons.flaticon + iconName
     */
    fun buildFlaticonUrl(iconName: String?): String {
        // A null name returns an empty string before settings is read.
        if (iconName == null) return ""
        var url: String? = null
        try {
            // If settings is null, this block is skipped, url stays null and the !! below throws
            // NullPointerException, so settings must be loaded first. For example, aws_url "cdn",
            // user_id 5, app_id 9, flaticon "icons/" and "star.png" give cdn/5/9/icons/star.png. A
            // null directory field is joined as the text "null".
            settings?.let { s ->
                url = s.aws_url + "/" + s.user_id + "/" + s.app_id + "/" +
                        s.aws_directory?.icons?.flaticon + iconName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return url!!
    }

    /**
     * Build Custom CMS image URL
     * Constructs: aws_url/user_id/app_id/aws_directory.customCms.customCms/path
     */
    fun buildCustomCmsUrl(path: String?): String {
        if (path == null) return ""
        var url: String? = null
        try {
            // Unlike the Flaticon URL, a slash separates directory and path, so customCms "cms"
            // and path "a.png" give cdn/5/9/cms/a.png.
            settings?.let { s ->
                url = s.aws_url + "/" + s.user_id + "/" + s.app_id + "/" +
                        s.aws_directory?.customCms?.customCms + "/" + path
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return url!!
    }

    fun buildProfileImageUrl(imageUrl: String?): String? {
        var url = ""
        if (!imageUrl.isNullOrEmpty()) {
            // Any value containing "http", such as an absolute link, is returned unchanged.
            if (imageUrl.contains("http")) return imageUrl
            try {
                // This URL has no app_id segment and no slash before imageUrl. If settings is
                // null, the result stays an empty string instead of throwing.
                settings?.let { s ->
                    url = s.aws_url + "/" + s.user_id + "/" +
                            s.aws_directory?.user_profile?.profile_image + imageUrl
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Logger.log("CustomApp", url)
        }
        return url
    }

    /**
     * The context is ignored; this returns whatever list was stored in categoriesData, or null.
     */
    fun getCategoriesData(context: Context): List<PageItem>? = categoriesData

    fun getSettings(context: Context): SettingsResponse? {
        // Preferences are read only while nothing is cached, so settings assigned directly are not
        // overwritten by stored data.
        if (settings == null) {
            val mPrefs =
                context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            val settingsJson = mPrefs.getString("settingsData", "0").toString()
            val gson = Gson()

            // "0" is the default for a missing key, so it means no saved settings and leaves
            // settings null.
            if (settingsJson != "0")
                settings = gson.fromJson(settingsJson, SettingsResponse::class.java)

            // A missing token is stored as the string "0", not as null.
            masterToken = mPrefs.getString("masterToken", "0").toString()
        }
        return settings
    }

    companion object {
        @JvmStatic
        fun savePostSearch(context: Context, arrayList: ArrayList<*>) {
            // The list is stored as JSON under postSearch, and apply() writes it to disk
            // asynchronously.
            val stringArray = Gson().toJson(arrayList)
            val sharedPrefs = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            sharedPrefs.edit().apply {
                putString("postSearch", stringArray)
                apply()
            }
        }

        @get:JvmName("instance") @set:JvmName("instance")
        var instance: SettingsCache? = null

        /**
         * Creates the instance lazily on the first call, and later calls return that same object.
         * Passing null to setInstance makes the next call build a fresh, empty cache.
         */
        @JvmStatic
        fun getInstance(): SettingsCache = instance ?: SettingsCache().also { instance = it }

        @JvmStatic
        fun setInstance(value: SettingsCache?) {
            instance = value
        }
    }

}
