/*
 * Runs a pull-to-refresh on the page list. It marks refreshing and checks the active network. It
 * then either resets the list view's content to the empty-state composable and tells the listener
 * it is connected, or shows the no-internet state. Finally it clears refreshing.
 */
package app.pages

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import logging.Logger

class PageListRefreshAction(
    private val listView: AMSPageListComposeView,
    private val refreshing: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        refreshing.value = true
        Logger.log("Base Library", "refresh")
        refreshing.value = true

        val context = listView.viewContext!!
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Only Wi-Fi or cellular transport counts as connected; no active network, missing
        // capabilities or any other transport leaves result false.
        var result = false
        val network = cm.activeNetwork
        if (network != null) {
            val actNw = cm.getNetworkCapabilities(network)
            if (actNw != null) {
                result = when {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            }
        }
        if (result) {
            listView.composeView!!.setContent(
                PageComposables.emptyStateComposable
            )
            listView.listener?.onConnected()
        } else {
            listView.showNoInternet()
        }
        // All the work runs synchronously in this call, so refreshing is back to false before the
        // call returns.
        refreshing.value = false
    }
}
