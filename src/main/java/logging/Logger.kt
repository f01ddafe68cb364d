/*
 * Writes messages to Logcat at debug level; a null message logs as the text "null".
 */
package logging

import android.util.Log

/** The app's logger. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun debug(tag: String, message: String?) = log(tag, message)
}
