package app.filter

/** One listener: see listeners.SortSelectionListener. */
typealias SortSelectionListener = listeners.SortSelectionListener
