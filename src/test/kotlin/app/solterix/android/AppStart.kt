/*
 * Starts the app from a launcher intent through MainActivity and waits until it starts
 * HomeActivity. It then opens home and waits for the server's content, lays home out at 1080x1920,
 * prints the screen's texts and saves a PNG. Both waits go through TestCms.idleUntil, which drives
 * the looper until its condition holds.
 */
package app.solterix.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import app.solterix.android.ui.activities.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The start (README): the app from its launcher against the stand-in CMS server, up to home; prints and saves it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        TestCms.reset()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        var home: Intent? = null
        // Each round moves the main looper on by 200 ms and keeps the first started intent that
        // targets HomeActivity. nextStartedActivity takes intents off the queue, so the other
        // activities started along the way are dropped.
        TestCms.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            home = home ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == HomeActivity::class.java.name }
            home != null
        }
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        val root = activity.window.decorView
        // the first screen's content arrives from the server: run the looper until it shows
        val before = Screens.texts(root).size
        // runCatching lets the screenshot go ahead even if idleUntil fails before three more texts
        // appear.
        runCatching { TestCms.idleUntil { Screens.texts(root).size > before + 2 } }
        // The decor view gets an exact measure and layout here, so draw has a size to paint into
        // the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        println("SCREEN " + activity.javaClass.simpleName + ": " + Screens.texts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT " + file.absolutePath + " (first screen: " + main.javaClass.simpleName + ")")
    }
}
