/*
 * Shows the getting-started screen in R.id.container when the activity is first created.
 */
package app.solterix.android.ui.activities

import android.os.Bundle
import app.bloglist.GettingStartedFragment
import app.solterix.android.R
import app.solterix.android.base.BaseActivity

/** Hosts the getting-started screen with its sign-in actions. */
class AuthActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, GettingStartedFragment()).commit()
        }
    }
}
