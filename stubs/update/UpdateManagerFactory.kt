package update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/** Renamed library call: Play's AppUpdateManagerFactory.create. */
object UpdateManagerFactory {
    /** A test may hand in Play's FakeAppUpdateManager here. */
    var manager: AppUpdateManager? = null

    fun create(context: Context): AppUpdateManager? = manager ?: AppUpdateManagerFactory.create(context)
}
