package app.solterix.android.ui.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.api.SettingsCache
import app.bloglist.BottomMenuComparator
import app.bloglist.CategoryFragment
import app.bloglist.MultiSiteFragment
import app.bloglist.PageListFragment
import app.bloglist.PostListFragment
import app.bloglist.PostTagsFragment
import app.bloglist.SettingsFragment
import app.bottombar.BottomBarListener
import app.bottombar.BottomBarView
import app.solterix.android.R
import app.solterix.android.base.BaseActivity
import app.solterix.android.network.response.settingsResponse.BottomMenuItem
import app.solterix.android.network.response.settingsResponse.ColorObject
import model.BottomBarStyle
import model.ColorConfig
import model.MenuItem

/**
 * Home: the bottom bar from the settings' bottom_menu (in item_position order), each item opening its screen
 * (the first at start); items past the bar's four go to the "More" sheet. Other screens open over its content.
 */
class HomeActivity : BaseActivity(), BottomBarListener {

    lateinit var bottomBar: BottomBarView

    /** The menu in position order, without the "more" entry; a MenuItem's id is its index here. */
    private var menu: List<BottomMenuItem> = emptyList()
    private var moreItems: List<MenuItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        bottomBar = findViewById<View>(R.id.bottom_bar) as BottomBarView
        bottomBar.setBottomBarEvent(this)
        // Creates the cache only if it is absent, as ApplicationInitializer does, so an existing
        // instance is kept.
        if (SettingsCache.instance == null) SettingsCache.instance = SettingsCache()
        val settings = SettingsCache.instance!!.getSettings(this)
        // Missing settings or menu gives an empty list; the comparator sets the order.
        val all = settings?.bottom_menu.orEmpty().sortedWith(BottomMenuComparator())
        // The "more" entry only supplies the More tab's label and forces the More tab; it is not a
        // screen.
        val moreEntry = all.firstOrNull { it.item_type == "more" }
        // Dropped before indexing, so each MenuItem id is a valid index into menu.
        menu = all.filter { it.item_type != "more" }
        val items = menu.mapIndexed { index, item -> MenuItem(index, item.item_name) }
        // Example: 7 items and no "more" entry. The bar shows items 0–3 plus More (id -1), and the
        // sheet holds items 4–6. With 5 items and no "more" entry, all fit and the sheet is empty.
        val fits = moreEntry == null && items.size <= MAX_TABS
        val barItems = if (fits) items else items.take(MAX_TABS - 1) + MenuItem(-1, moreEntry?.item_name ?: getString(R.string.more))
        moreItems = if (fits) emptyList() else items.drop(MAX_TABS - 1)

        val look = settings?.bottomMenuSettings
        // The colour comes from app_data when set, else the given hex default.
        fun color(setting: ColorObject?, default: String) = ColorConfig(setting?.app_data ?: default)
        fun style(menuItems: List<MenuItem>) = BottomBarStyle(
            menuItems = menuItems,
            isGridView = look?.layout != "layout-2",
            columnCount = look?.columnCount ?: 2,
            backgroundColor = color(look?.backgroundColorObject, "#FFFFFF"),
            textDefaultColor = color(look?.textColorObject, "#5F6368"),
            textSelectedColor = color(look?.selectedTextColorObject, "#1E5AA8"),
            iconDefaultColor = color(look?.textColorObject, "#5F6368"),
            iconSelectedColor = color(look?.selectedTextColorObject, "#1E5AA8"),
            iconTintColor = color(look?.textColorObject, "#5F6368"),
            iconSelectedTintColor = color(look?.selectedTextColorObject, "#1E5AA8"),
            borderColor = color(look?.tileBackColorObject, "#F2F2F2"),
            selectedBackgroundColor = color(look?.selectedTileBackColorObject, "#DCE7F5")
        )
        bottomBar.setBottomMenuConfig(style(barItems))
        bottomBar.setMoreBottomMenuConfig(style(moreItems))
        // On a restore the fragment manager already holds the open screen. An empty menu opens
        // nothing.
        if (savedInstanceState == null && menu.isNotEmpty()) openMenuItem(0)
    }

    /** The screen a menu item opens, told it comes from the bottom bar; null for a type with no screen. */
    private fun screenFor(item: BottomMenuItem): Fragment? {
        // Any other type returns null, and openMenuItem then only clears the container.
        val screen: Fragment = when (item.item_type) {
            "multisite" -> MultiSiteFragment()
            "pages" -> PageListFragment()
            "categories" -> CategoryFragment()
            "tags" -> PostTagsFragment()
            "settings" -> SettingsFragment()
            "home", "posts" -> PostListFragment()
            else -> return null
        }
        // The screens read these keys.
        screen.arguments = Bundle().apply {
            putBoolean("fromBottom", true)
            putString("postTitle", item.item_name)
        }
        return screen
    }

    /** Opens the menu's item [index] in place of whatever home shows. */
    private fun openMenuItem(index: Int) {
        val manager = supportFragmentManager
        // First drops every screen that addFragment stacked over home, so the swap below replaces
        // the base screen.
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Read before the transaction, so it names the screen to take off when the new type has
        // none.
        val current = manager.findFragmentById(R.id.home_container)
        val screen = screenFor(menu[index])
        val transaction = manager.beginTransaction()
        if (screen != null) transaction.replace(R.id.home_container, screen)
        else if (current != null) transaction.remove(current)
        transaction.commit()
        // Indexes below 4 sit in the bar at the same position, and so do all items when there is
        // no sheet. Otherwise the item lives in the sheet and no tab is selected.
        if (index < MAX_TABS - 1 || moreItems.isEmpty()) bottomBar.selectItem(index) else bottomBar.clearSelection()
        // Marks only the sheet entry whose id (its menu index) was opened.
        moreItems.forEach { it.selectedState = if (it.id == index) 1 else 0 }
        restoreBottomBar()
    }

    /**
     * A MenuItem's id is its index in menu.
     */
    override fun onMenuItemBound(menuItem: MenuItem, position: Int) = openMenuItem(menuItem.id)

    override fun onMoreClick(anchorView: View) = showMoreMenu()

    override fun onBottomBarClick(anchorView: View) {}

    override fun onUrlChanged(url: String) {}

    /** Whether home has a menu to open from a screen's title bar (its "More" sheet). */
    fun hasSideMenu(): Boolean = moreItems.isNotEmpty()

    fun shouldShowMenu(): Boolean = hasSideMenu()

    fun hasMenuButton(): Boolean = hasSideMenu()

    fun isHomeMenuShown(): Boolean = hasSideMenu()

    fun showMoreMenu() {
        (bottomBar.getMoreFragment() as DialogFragment).show(supportFragmentManager, "more")
    }

    /**
     * The entry is named per instance, so removeFragment can pop exactly this screen and what lies
     * above it.
     */
    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(R.id.home_container, fragment)
            .addToBackStack(entryName(fragment)).commit()
    }

    /** Takes a screen off home: pops its own back-stack entry when it has one. */
    fun removeFragment(fragment: Fragment) {
        val manager = supportFragmentManager
        val name = entryName(fragment)
        // Popping inclusive also takes off any screens added after this one.
        if ((0 until manager.backStackEntryCount).any { manager.getBackStackEntryAt(it).name == name }) {
            manager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            // Screens with no entry of their own, such as a menu item's screen, are removed
            // directly.
            manager.beginTransaction().remove(fragment).commit()
        }
    }

    /** Back from a screen: off home if it was opened over it, else home closes. */
    fun onFragmentBackPressed(fragment: Fragment) {
        restoreBottomBar()
        // With no entries only a menu screen shows, so back closes home.
        if (supportFragmentManager.backStackEntryCount > 0) removeFragment(fragment) else finish()
    }

    fun restoreBottomBar() {
        bottomBar.setBottomBarVisibility(View.VISIBLE)
    }

    /** Home as a full-screen view leaves it: portrait, bottom bar back. */
    fun resetScreenState() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        restoreBottomBar()
    }

    /**
     * The identity hash ties the name to this instance, not to its class.
     */
    private fun entryName(fragment: Fragment) = "home:" + System.identityHashCode(fragment)

    companion object {
        // Tabs in the bar; past this count, one slot goes to More.
        const val MAX_TABS = 5
    }
}
