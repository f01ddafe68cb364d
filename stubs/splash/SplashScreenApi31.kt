/*
 * Delegates straight to core-splashscreen's installSplashScreen.
 */
package splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** Renamed library call: core-splashscreen's installSplashScreen. */
class SplashScreenApi31(private val activity: Activity) {
    fun install(): SplashScreen = activity.installSplashScreen()
}

typealias SplashScreenLegacy = SplashScreenApi31
