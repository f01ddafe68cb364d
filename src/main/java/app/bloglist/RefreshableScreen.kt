package app.bloglist

/** A screen that reloads its data when told to (see RefreshObserver). */
interface RefreshableScreen {
    fun refreshData()

    companion object {
        /** Set by a screen when a reload is due; RefreshObserver reads it. */
        var refreshFlag = false
    }
}
