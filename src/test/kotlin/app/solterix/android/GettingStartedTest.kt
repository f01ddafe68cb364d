/*
 * Tests AuthActivity's buttons. Continue and skip each open the post list in the container.
 * Sign-in opens a browser page that carries the device id and starts LoginService in the
 * foreground, and app sign-in restarts MainActivity. tap builds a fresh AuthActivity for each
 * click and then runs the looper.
 */
package app.solterix.android

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.api.AppConfig
import app.bloglist.PostListFragment
import app.solterix.android.services.LoginService
import app.solterix.android.ui.activities.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GettingStartedTest {
    /**
     * A getter, so each use reads the shadow of the current application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun tap(id: Int) = Robolectric.buildActivity(AuthActivity::class.java).setup().get().also {
        it.findViewById<View>(id).performClick()
        Screens.idle()
    }

    @Test
    fun continueAndSkipEachOpenThePostList() {
        for (id in listOf(R.id.btn_continue, R.id.txt_skip))
            assertTrue(tap(id).supportFragmentManager.findFragmentById(R.id.container) is PostListFragment)
    }

    @Test
    fun signInOpensTheSignInPageForThisDeviceAndStartsTheLoginService() {
        // baseUrl points at the test server, so the expected sign-in URL can be built from it.
        AppConfig.baseUrl = TestCms.server.baseUrl
        val activity = tap(R.id.btn_sign_in)
        val page = app.nextStartedActivity
        val device = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("${TestCms.server.baseUrl}sign-in?deviceid=$device", page.dataString)
        val service = app.nextStartedService
        assertEquals(LoginService::class.java.name, service.component!!.className)
        // The started intent is run through a real LoginService instance to check that it posts a
        // foreground notification.
        val running = Robolectric.buildService(LoginService::class.java, service).create().startCommand(0, 1).get()
        assertTrue(shadowOf(running).lastForegroundNotification != null)
        // the app sign-in asks the stand-in authenticator (it signs nobody in) and restarts the app
        tap(R.id.btn_app_sign_in)
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
