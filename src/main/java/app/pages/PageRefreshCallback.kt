/*
 * Each callback casts owner on entry, to t9.s, AMSPageDetailView or ud.q_2. Calling a method whose
 * cast does not match the owner throws ClassCastException before any work is done.
 */
package app.pages

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import java.io.IOException
import za.i

// One class serving as refresh listener, cursor consumer and token task continuation,
// depending on what the owner is.
class PageRefreshCallback(val owner: Any) :
    SwipeRefreshLayout.OnRefreshListener, t9.s.a_2, za.a_2 {
    /**
     * Reads every remaining cursor row, taking an int from column 0 and a string from column 1,
     * and passes each pair to s.g with MESSAGE_TOO_OLD. An empty cursor makes no calls, and the
     * method always returns null.
     */
    override fun apply(obj: Any): Any? {
        val s = owner as t9.s
        val series = obj as Cursor
        val tag = t9.s.B
        while (series.moveToNext()) {
                val k = series.getInt(0)
                val v = series.getString(1)
                s.g(k, p9.c_2.a_2.MESSAGE_TOO_OLD, v)
        }
        return null
    }

    override fun onRefresh() {
        val detail = owner as AMSPageDetailView
        // The refresh indicator is stopped before the network check, so it never stays on while
        // the retry runs.
        detail.swipeRefreshLayout!!.setRefreshing(false)
        val cm = detail.ctx!!
            .getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val net = cm.activeNetwork
        val caps = if (net != null) cm.getNetworkCapabilities(net) else null
        // Only Wi-Fi or cellular transport counts as online. No active network, or for example
        // Ethernet alone, leads to showNoInternet.
        val isOnline = caps?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) == true
                || caps?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) == true
        if (isOnline) {
            detail.imgTimeout.setVisibility(View.GONE)
            detail.listener?.onRetry()
        } else {
            detail.showNoInternet()
        }
    }

    /**
     * Returns registration_id, or unregistered if that is absent. With neither, an error of RST
     * becomes INSTANCE_ID_RESET, any other error is thrown as its own message, and a null bundle
     * or one with none of these keys throws SERVICE_NOT_AVAILABLE.
     */
    @Throws(IOException::class)
    override fun f(task: za.i_2): Any? {
        owner as ud.q_2
        val bundle = task.i() as Bundle?
        if (bundle != null) {
            var token: String? = bundle.getString("registration_id")
            if (token == null) {
                token = bundle.getString("unregistered")
                if (token == null) {
                    val error = bundle.getString("error")
                    if ("RST" == error) {
                        throw IOException("INSTANCE_ID_RESET")
                    }
                    if (error != null) {
                        throw IOException(error)
                    }
                    c4.d_2.S0("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
            return token
        }
        throw IOException("SERVICE_NOT_AVAILABLE")
    }
}
