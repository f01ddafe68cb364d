/*
 * Checks that a launcher start of MainActivity puts SplashFragment in R.id.container with its
 * splash_root view inflated.
 */
package app.solterix.android

import android.content.Intent
import android.os.Looper
import app.bloglist.SplashFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStartShowsTheSplash() {
        TestCms.reset()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs the main looper's pending tasks once, with no wait on the CMS server, because only
        // the splash is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val splash = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(splash is SplashFragment)
        assertNotNull(splash!!.view?.findViewById(R.id.splash_root))
    }
}
