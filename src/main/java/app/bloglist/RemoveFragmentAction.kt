/*
 * Click action that closes a FullViewFragment: it resets HomeActivity's screen state, then asks
 * the activity to remove the fragment.
 */
package app.bloglist

import app.solterix.android.ui.activities.HomeActivity
import logging.Logger

class RemoveFragmentAction(private val fragment: FullViewFragment) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            // This cast sits outside the try, so a host that is not a HomeActivity throws before
            // any removal.
            val activity = requireActivity() as HomeActivity
            activity.resetScreenState()
            try {
                // Removal happens only while isAdded holds; any exception from it is printed and
                // swallowed.
                if (isAdded) {
                    Logger.log("CustomApp", "Inside Remove")
                    (requireActivity() as HomeActivity).removeFragment(fragment)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
