package selection

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView

/** Stand-in for a selection list's row holder (obfuscated library piece): the row and its check button. */
class SelectionAdapter {
    class ViewHolder(view: View, @JvmField val checkButton: CompoundButton) : RecyclerView.ViewHolder(view)
}
