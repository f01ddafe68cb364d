package viewcompat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener

/** Renamed library call: androidx.core.view.ViewCompat (its Api21Impl is private). */
object ViewCompat {
    object Api21Impl {
        fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) =
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
