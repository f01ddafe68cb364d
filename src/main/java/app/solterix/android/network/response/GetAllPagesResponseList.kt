package app.solterix.android.network.response

/** One page or post of the CMS. */
class GetAllPagesResponseList {
    var id: String? = null
    var title: String? = null
    /** "publish" for published pages and posts. */
    var status: String? = null
    /** Id of the parent page; top-level pages have none. */
    var parent: String? = null
    /** Depth in the page tree, 0 for the top level. */
    var level: Int? = null
    /** HTML body. */
    var content: String? = null
    /** HTML summary shown in post lists. */
    var excerpt: String? = null
    /**
     * Kept as the server sends it. The post list shows only the part before "T".
     */
    var date: String? = null
    /** 1 for a featured post. */
    var featured: Int? = null
    /** Category ids of a post. */
    var categories: List<String>? = null
    /** Tag ids of a post. */
    var tags: List<String>? = null
}
