package update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.gms.tasks.Task

/** Renamed library calls: Play's AppUpdateManagerFactory.create and getAppUpdateInfo(). */
object UpdateManagerFactory {
    /** A test may hand in Play's FakeAppUpdateManager here. */
    var manager: AppUpdateManager? = null

    fun create(context: Context): AppUpdateManager? = manager ?: AppUpdateManagerFactory.create(context)
}

fun AppUpdateManager.getUpdateInfo(): Task<AppUpdateInfo> = appUpdateInfo
