package app.bloglist

/** A screen that reloads its data when told to (see RefreshObserver). */
interface RefreshableScreen {
    /**
     * The interface fixes no thread; each screen decides what it reloads.
     */
    fun refreshData()
}
