/*
 * Handles the pick of a language from a list. It stores the choice on the given fragment, switches
 * that fragment's bottom sheet to the confirmation layout, attaches click handlers to its close
 * and continue views, and shows the sheet.
 */
package app.bloglist

import android.widget.ImageView
import android.widget.TextView
import app.solterix.android.R
import app.solterix.android.network.models.CustomerLanguageModel

internal class LanguageSelectedHandler(val fragment: LanguageFragment) :
     (CustomerLanguageModel) -> Unit {
    override fun invoke(language: CustomerLanguageModel) {
        // Set before the sheet opens, so the choice is already on the fragment when either click
        // handler runs.
        fragment.language = language
        fragment.bottomSheetDialog.setContentView(R.layout.language_confirmation_dialog)
        // Lookups must follow setContentView, since findViewById searches the dialog's current
        // content; the !! below throws if the layout lacks either id.
        val imgClose =
            fragment.bottomSheetDialog.findViewById<ImageView>(R.id.img_close)
        val btnContinue =
            fragment.bottomSheetDialog
                .findViewById<TextView>(R.id.btn_continue)

        imgClose!!.setOnClickListener(
           ViewClickHandler3(0, fragment)
        )

        btnContinue!!.setOnClickListener(
            ViewClickHandler4(0, fragment)
        )
        fragment.bottomSheetDialog.show()
    }
}
