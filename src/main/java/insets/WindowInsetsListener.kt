package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The root view's insets listener: hands the insets on to the view's own handling. */
class WindowInsetsListener : OnApplyWindowInsetsListener {
    /**
     * Defers to the view's own onApplyWindowInsets and returns its result unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        ViewCompat.onApplyWindowInsets(v, insets)
}
