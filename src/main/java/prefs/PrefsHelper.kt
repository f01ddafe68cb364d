/*
 * Reads and writes string values in one private SharedPreferences file. A missing key reads as
 * "0", and writes are applied asynchronously.
 */
package prefs

import android.content.Context

/** The app's CMS_SHARED_PREFERENCES: strings with "0" for a missing value. */
object PrefsHelper {
    private fun prefs(context: Context) = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context, key: String): String = prefs(context).getString(key, "0").toString()

    @JvmStatic
    fun save(context: Context, value: String, key: String) = prefs(context).edit().putString(key, value).apply()

    /**
     * Does the same write as save, with the value given before the key.
     */
    @JvmStatic
    fun putString(context: Context, value: String, key: String) = save(context, value, key)

    @JvmStatic
    fun remove(context: Context, key: String) = prefs(context).edit().remove(key).apply()
}
