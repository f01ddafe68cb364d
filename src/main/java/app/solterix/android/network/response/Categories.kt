package app.solterix.android.network.response

class Categories {
    /**
     * An id held as a string, and parent refers to another category by this same value.
     */
    var id: String? = null
    var name: String? = null
    /** Id of the parent category; the top level has none. */
    var parent: String? = null
    /** Depth in the category tree, 0 for the top level. */
    var level: Int? = null
    var image: CategoryImage? = null
}

class CategoryImage {
    /** Path under the custom CMS folder, see SettingsCache.buildCustomCmsUrl. */
    var sourceFile: String? = null
}
