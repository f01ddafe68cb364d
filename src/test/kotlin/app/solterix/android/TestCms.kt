package app.solterix.android

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import cms.CmsServer
import java.io.File

/** The stand-in CMS server for the tests: one per test JVM, the app's cms.baseUrl pointed at it. */
object TestCms {
    val server: CmsServer by lazy {
        // The property is set once, on first use of server; the app reaches this server only if it
        // reads cms.baseUrl after that.
        CmsServer(File("stubs/cms/data")).start().also { System.setProperty("cms.baseUrl", it.baseUrl) }
    }

    /** A fresh server state for a test: sample data, no failure, no recorded requests. */
    fun reset(): CmsServer = server.apply {
        failAll = null
        clearReplacements()
        requests.clear()
    }

    /** Runs the main looper until [done] holds (network answers arrive from other threads). */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more round runs callbacks posted as the loop ended; check then throws if done()
        // still fails.
        shadowOf(Looper.getMainLooper()).idle()
        check(done()) { "condition not reached" }
    }
}
