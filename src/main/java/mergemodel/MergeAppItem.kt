/*
 * A mutable holder for one store entry: every field starts null, and the five show fields are
 * nullable Ints rather than Booleans.
 */
package mergemodel

/** One store of the multi-site picker. */
class MergeAppItem {
    var clientId: String? = null
    var secret: String? = null
    var countryName: String? = null
    var appName: String? = null
    var siteUrl: String? = null
    var imageUrl: String? = null
    var showAppIcon: Int? = null
    var showAppName: Int? = null
    var showCountryFlag: Int? = null
    var showCountryName: Int? = null
    var showSiteUrl: Int? = null
}
