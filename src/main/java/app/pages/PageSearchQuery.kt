package app.pages

/**
 * Holds one nullable search string, which stays null until a caller sets query.
 */
class PageSearchQuery {
    var query: String? = null

}
