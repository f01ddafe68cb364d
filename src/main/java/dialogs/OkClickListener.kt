package dialogs

import android.app.Activity
import android.content.DialogInterface

/** The "OK" of the splash's retry dialog: closes the dialog. */
class OkClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
    /**
     * Dismisses the dialog only; nothing here retries or finishes the activity.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
