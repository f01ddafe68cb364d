package helpers

import android.view.View
import androidx.viewbinding.ViewBindings

/** Renamed library type: androidx.viewbinding.ViewBindings. */
object ViewBindingHelper {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
