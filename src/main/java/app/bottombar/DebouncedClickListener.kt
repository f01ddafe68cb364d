package app.bottombar

import android.os.Handler
import android.view.View

/**
 * Calls onPrimaryClick once per 200 ms window after the first click, not immediately.
 */
class DebouncedClickListener(
        var listener: MoreActionListener
    ) : View.OnClickListener {
        var isClickInProgress = false
        var clickCount = 0
        val handler = Handler()
        var delayMillis = 200L

        override fun onClick(v: View) {
            if (!isClickInProgress) {
                // The flag is cleared again before returning, so it never blocks a later click.
                isClickInProgress = true
                clickCount++

                handler.postDelayed({
                    // The first check of the window fires and resets the count; the checks of
                    // later clicks in the same window find it at 0.
                    if (clickCount >= 1) {
                        listener.onPrimaryClick(v)
                    }
                    clickCount =0 // ریست کردن شمارنده پس از زمان انتظار
                }, delayMillis)

                isClickInProgress = false
            }
        }
    }
