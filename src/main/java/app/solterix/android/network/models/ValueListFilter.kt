package app.solterix.android.network.models

/** The filter handed to PostListCallbacks.onFilterChanged; no caller reads a member of it yet. */
class ValueListFilter
