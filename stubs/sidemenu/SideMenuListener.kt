package sidemenu

/** Stand-in for the maker's side-menu listener (com.appmysite.baselibrary), written from its callers. */
interface SideMenuListener {
    fun onMenuClick()
    fun onMenuAction()
}
