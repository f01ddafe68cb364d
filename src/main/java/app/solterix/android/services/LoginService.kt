/*
 * Keeps the app in the foreground with a low-importance notification titled with the signing-in
 * string; each start command makes sure the notification channel exists, then promotes the
 * service.
 */
package app.solterix.android.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.solterix.android.R

/** Runs in the foreground while the user signs in on the web page that the sign-in button opened. */
class LoginService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channel = "login"
        // Notification channels exist from Android O; creating one whose id already exists leaves
        // it as it is, so repeated starts change nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(channel, getString(R.string.sign_in), NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(this, channel).setSmallIcon(R.drawable.app_icon)
            .setContentTitle(getString(R.string.signing_in)).build()
        // Repeated starts reuse notification id 1, so the same notification is updated rather than
        // a second one added.
        ServiceCompat.startForeground(this, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        // If the system kills the service, it is not recreated until something starts it again.
        return START_NOT_STICKY
    }
}
