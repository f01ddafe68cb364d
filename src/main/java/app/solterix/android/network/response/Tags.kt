/*
 * One tag: an optional id and name, null when absent.
 */
package app.solterix.android.network.response

class Tags {
    var id: String? = null
    var name: String? = null
}
