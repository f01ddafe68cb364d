/*
 * Declares primary and secondary click callbacks, each receiving the clicked View.
 */
package app.bottombar

import android.view.View

interface MoreActionListener {
        fun onPrimaryClick(view: View)
        fun onSecondaryClick(view: View)
    }
