/*
 * Watches a Pusher connection and asks the same client to connect again in two cases: when the
 * state moves to RECONNECTING, and when an error arrives with code 4009. Every other change or
 * error is only printed.
 */
package app.socket.events

import com.pusher.client.Pusher
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange

class ConnectionListener(private val reconnectHandler: Pusher) :
    ConnectionEventListener {
    override fun onConnectionStateChange(change: ConnectionStateChange) {
        println(
            "State_changed_to ${
                change.currentState
            } from ${change.previousState}"
        )
        if (change.currentState == ConnectionState.RECONNECTING) {
            reconnectHandler.connect(null)

        }
    }

    override fun onError(message: String?, code: String?, e: java.lang.Exception?) {
        println("There was a problem connecting! $message, $code")
        e?.printStackTrace()
        // equals with ignoreCase false compares exactly, and a null code never matches, so errors
        // without a code are only printed.
        if (code.equals("4009", false)) {
            reconnectHandler.connect(null)
        }

    }
}
