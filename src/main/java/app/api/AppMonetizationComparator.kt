/*
 * Orders monetization entries by ad_position, parsed as a decimal integer, in ascending order. For
 * example, "10" sorts after "9".
 */
package app.api

import app.solterix.android.network.response.settingsResponse.AppMonetizationData
import java.util.Comparator

class AppMonetizationComparator : Comparator<AppMonetizationData> {
    override fun compare(first: AppMonetizationData, second: AppMonetizationData): Int {
        val value1 = first.ad_position
        val value2 = second.ad_position
        // A non-numeric ad_position such as "2a" makes parseInt throw NumberFormatException, which
        // aborts the whole sort.
        val int1 = Integer.parseInt(value1)
        val int2 = Integer.parseInt(value2)
        return int1.compareTo(int2)
    }
}
