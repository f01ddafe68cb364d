package app.socket.events

import fh.b_2
import ih.a_2
import ih.c_2

/**
 * Listens for connection state changes and errors, and asks the reconnect handler to act when the
 * link is dropping or refused.
 */
class ConnectionListener(private val reconnectHandler: b_2) :
    a_2 {
    override fun a(change: c_2) {
        println(
            "State_changed_to ${
                change.b
            } from ${change.a}"
        )
        // Only the move into RECONNECTING triggers the handler; other transitions are just
        // printed.
        if (change.b == ih.b_2.RECONNECTING) {
            reconnectHandler.a(null)

        }
    }

    override fun b(message: String?, code: String?, e: java.lang.Exception?) {
        println("There was a problem connecting! $message, $code")
        e?.printStackTrace()
        // The match is case-sensitive and a null code never matches, so only the exact "4009" code
        // triggers a reconnect.
        if (code.equals("4009", false)) {
            reconnectHandler.a(null)
        }

    }
}
