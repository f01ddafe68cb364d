/*
 * Sets up the application: after the base class runs, it opens the private preferences file, keeps
 * it in prefs, and then installs ApplicationInitializer.
 */
package app.solterix.android

import android.content.Context
import android.content.SharedPreferences
import appbase.ApplicationInitializer
import appbase.BaseApplication

open class MainApplication : BaseApplication() {
    lateinit var prefs: SharedPreferences

    /**
     * Marked final, so subclasses cannot change this start-up order.
     */
    final override fun onCreate() {
        super.onCreate()

        val sharedPref: SharedPreferences =
            applicationContext.getSharedPreferences(
                "MY_NEW_PREFERENCES",
                Context.MODE_PRIVATE
            )
        prefs = sharedPref

        // stored AMS credentials are read but not used here
        sharedPref.getString("AMS_CLIENT_ID", "")
        prefs.getString("AMS_CLIENT_SECRET", "")

        ApplicationInitializer.install(this)
    }
}
