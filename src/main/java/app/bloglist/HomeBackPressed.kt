package app.bloglist

import androidx.fragment.app.Fragment
import app.solterix.android.ui.activities.HomeActivity

/** Back on a screen over home's content closes it (until HomeActivity has its own onFragmentBackPressed). */
internal fun HomeActivity.onFragmentBackPressed(fragment: Fragment) = removeFragment(fragment)
