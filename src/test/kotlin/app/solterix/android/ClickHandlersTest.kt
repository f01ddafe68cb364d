/*
 * Checks shared click wiring in three parts. The title bar's heading, its clear button and
 * ViewClickHandler4 with case 2 each reach a PostListCallbacks listener. The side menu's two
 * buttons reach a SideMenuListener, and ViewClickHandler4 with case 1 acts on a selection row's
 * checkbox. Every callback appends to heard, so the order of the calls can be asserted.
 */
package app.solterix.android

import android.view.View
import android.widget.CheckBox
import app.bloglist.ViewClickHandler4
import callbacks.PostListCallbacks
import com.appmysite.baselibrary.sidemenu.AMSNewSliderMenu
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import selection.SelectionAdapter
import sidemenu.SideMenuListener

/** The first commit's shared click handlers for the title bar, the side menu and a selection row. */
@RunWith(RobolectricTestRunner::class)
class ClickHandlersTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The side-menu part checks only containment, because the title bar's entries are still in the
     * list.
     */
    private val heard = mutableListOf<String>()

    @Test
    fun titleBarSideMenuAndSelectionRow() {
        val bar = AMSTitleBar(context)
        bar.setTitleBarListener(object : PostListCallbacks {
            override fun onSearchOpened() {}
            override fun onSearchClosed() {}
            override fun onSearchQueryChanged(query: String) {}
            override fun onTitleBarMenuClicked(c: AMSTitleBar.RightButton) {}
            override fun onTitleBarAction(action: AMSTitleBar.LeftButton) { heard += "action $action" }
            override fun onTitleClick() { heard += "title" }
            override fun onSearchCleared() { heard += "cleared " + bar.searchEditText.text }
        })
        bar.heading.performClick()
        bar.searchEditText.setText("kotlin")
        bar.clearButton.performClick()
        ViewClickHandler4(2, bar).onClick(bar)
        // The clear button empties the search text before onSearchCleared runs, so the entry is
        // "cleared " with nothing after it. Case 2 of ViewClickHandler4 reports the CLOSE left
        // button.
        assertEquals(listOf("title", "cleared ", "action CLOSE"), heard.take(3))

        val menu = AMSNewSliderMenu(context)
        menu.menuListener = object : SideMenuListener {
            override fun onMenuClick() { heard += "menu" }
            override fun onMenuAction() { heard += "menu action" }
        }
        menu.menuButton.performClick()
        menu.actionButton.performClick()
        assertTrue(heard.containsAll(listOf("menu", "menu action")))

        val check = CheckBox(context)
        ViewClickHandler4(1, SelectionAdapter.ViewHolder(View(context), check)).onClick(check)
        ViewClickHandler4(1, SelectionAdapter.ViewHolder(View(context), check)).onClick(check)
        // Two calls through case 1 still leave the box checked, so that case does not toggle the
        // box on each call.
        assertTrue(check.isChecked)
    }
}
