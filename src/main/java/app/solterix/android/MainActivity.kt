/*
 * Starts the app's main screen: Sentry is set up with an environment name from AppConfig, Android
 * 12 and later get the starting theme, the saved language is applied, and the device's ANDROID_ID
 * is stored in AppConfig. Launch intent extras may then configure AmsAuthenticator and replace the
 * environment, before the layout, a SplashFragment and the window insets listener are set up.
 */
package app.solterix.android

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import ams.AmsAuthenticator
import app.solterix.android.base.BaseActivity
import app.api.AppConfig
import app.bloglist.SplashFragment
import insets.WindowInsetsListener
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.d_2
import sentry.SentryHubCallback
import splash.SplashScreenApi31
import splash.SplashScreenLegacy

class MainActivity : BaseActivity() {
    /**
     * Set right after setContentView in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imagesGroup: Group

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only "live" is renamed, to "production"; every other value, listed or not, passes
        // through unchanged, so "dev" stays "dev" and "qa" stays "qa". This reads
        // AppConfig.environment before the launch extras below can replace it.
        val sentryEnvironment =
            when (AppConfig.environment) {
                "live" -> "production"
                "dev" -> "dev"
                "stage" -> "stage"
                "test" -> "test"
                else -> AppConfig.environment
            }

        // initialize Sentry manually
        SentryAndroid.init(this, AndroidLogger()) { options ->
            options.environment = sentryEnvironment
        }

        Sentry.getCurrentHub().configureScope(SentryHubCallback(1))
        Sentry.getCurrentHub().configureScope(d_2())

        if (
            android.os.Build.VERSION.SDK_INT >=
            android.os.Build.VERSION_CODES.S
        ) {
            // The theme is set before super.onCreate and setContentView so that it applies to the
            // views created afterwards.
            setTheme(R.style.Theme_App_Starting)
            when {
                android.os.Build.VERSION.SDK_INT >=
                    android.os.Build.VERSION_CODES.S ->
                    SplashScreenApi31(this)

                else ->
                    SplashScreenLegacy(this)
            }.install()
        }

        super.onCreate(savedInstanceState)

        val langLocal =
            getSharedPreferences(
                "CMS_SHARED_PREFERENCES",
                Context.MODE_PRIVATE
            ).getString("langLocal", "0")
        // With no stored value the default "0" is passed on, and toString turns a null result into
        // the text "null".
        applyLanguage(langLocal.toString())

        AppConfig.deviceId =
            Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )

        try {
            if (intent != null && intent.extras != null) {
                // The three getStringExtra calls use !!, so a missing secret or environment
                // throws, and the catch below leaves AmsAuthenticator and AppConfig untouched.
                if (intent.extras!!.containsKey("AmsClientID")) {
                    val amsClientId = intent.getStringExtra("AmsClientID")!!
                    val amsClientSecret =
                        intent.getStringExtra("AmsClientSecret")!!
                    val envDefinedByLaunchEvent =
                        intent.getStringExtra("AMSEnvironment")!!
                    // Both credentials must be non-empty, but the environment may be empty and is
                    // still stored. For example, an empty secret skips configuration entirely.
                    if (
                        amsClientId.isNotEmpty() &&
                        amsClientSecret.isNotEmpty()
                    ) {
                        AmsAuthenticator.configure(
                            this,
                            amsClientId,
                            amsClientSecret
                        )
                        AppConfig.environment = envDefinedByLaunchEvent
                        AppConfig.amsConfigured = true
                    }
                }
            }
        } catch (e: Exception) {
            // missing or incomplete launch extras are ignored
        }

        setContentView(R.layout.activity_main)

        imagesGroup = findViewById(R.id.images_group)

        supportFragmentManager.commit {
            add(R.id.container, SplashFragment())
        }
        // route window insets of the root view to the app's listener
        try {
            val rootView =
                findViewById<View>(
                    android.R.id.content
                ).rootView
            ViewCompat.setOnApplyWindowInsetsListener(
                rootView,
                WindowInsetsListener()
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val NONE = 0
    }
}
