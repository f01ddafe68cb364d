/*
 * Robolectric tests of sign-in setup. Launching MainActivity with the AMS extras must pass the
 * client id and secret to AmsAuthenticator, set AppConfig.environment to the given value and mark
 * AMS as configured. LoginService must enter the foreground with a "Signing in" notification.
 * AppConfig's fields are global, so restore sets them back after each test.
 */
package app.solterix.android

import android.content.Intent
import ams.AmsAuthenticator
import app.api.AppConfig
import app.solterix.android.services.LoginService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @After
    fun restore() {
        AppConfig.environment = "live"
        AppConfig.amsConfigured = false
    }

    @Test
    fun launchExtrasConfigureTheAuthenticatorAndTheEnvironment() {
        // Starts the sample CMS server on first use, with cms.baseUrl pointed at it, and clears
        // earlier failures and recorded requests.
        TestCms.reset()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("AmsClientID", "client-9").putExtra("AmsClientSecret", "secret-9").putExtra("AMSEnvironment", "test")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        assertEquals(listOf("client-9", "secret-9"), listOf(AmsAuthenticator.clientId, AmsAuthenticator.clientSecret))
        assertEquals("test", AppConfig.environment)
        assertTrue(AppConfig.amsConfigured)
    }

    @Test
    fun loginServiceRunsInTheForeground() {
        // Flags 0 and start id 1 give one start command, during which the service must have called
        // startForeground.
        val service = Robolectric.buildService(LoginService::class.java).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals("Signing in", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
    }
}
