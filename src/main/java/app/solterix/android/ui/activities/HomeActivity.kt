package app.solterix.android.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.solterix.android.R
import app.solterix.android.base.BaseActivity

/** Home: the screens open over its content. */
class HomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
    }

    fun shouldShowMenu(): Boolean = false

    fun showMoreMenu() {}

    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(R.id.home_container, fragment).addToBackStack(null).commit()
    }

    fun removeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().remove(fragment).commit()
    }
}
