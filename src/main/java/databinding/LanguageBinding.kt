/*
 * Holds already found views of fragment_language; with no inflate helper, the caller finds and
 * passes the root, the language list and the title bar.
 */
package databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of fragment_language (LanguageFragment builds it). */
class LanguageBinding(
    private val rootView: ConstraintLayout,
    val languageItemsRecycler: RecyclerView,
    val topLayout: AMSTitleBar,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
