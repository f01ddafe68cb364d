/*
 * Tests when ConnectionListener asks Pusher to connect again, counting calls through a Pusher
 * whose connect only increments connects. A change from CONNECTED to RECONNECTING gives one
 * connect. A change to CONNECTED, and errors with code 4001 or with no code, give none, while code
 * 4009 gives one.
 */
package app.solterix.android

import app.socket.events.ChannelListener
import app.socket.events.ConnectionListener
import com.pusher.client.Pusher
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocketListenerTest {
    private var connects = 0
    private val pusher = object : Pusher("key") {
        override fun connect(listener: ConnectionEventListener?, vararg states: ConnectionState?) { connects++ }
    }
    private val listener = ConnectionListener(pusher)

    @Test
    fun reconnectsWhenTheLinkDrops() {
        // Runs ChannelListener's callbacks, one of them with a null event; the test only requires
        // that they do not throw.
        ChannelListener().apply { onSubscriptionSucceeded("news"); onEvent(null) }
        listener.onConnectionStateChange(ConnectionStateChange(ConnectionState.CONNECTED, ConnectionState.RECONNECTING))
        assertEquals(1, connects)
    }

    @Test
    fun branches() {
        listener.onConnectionStateChange(ConnectionStateChange(ConnectionState.CONNECTING, ConnectionState.CONNECTED))
        listener.onError("refused", "4001", null)
        listener.onError("no code", null, null)
        assertEquals(0, connects)
        listener.onError("over capacity", "4009", null)
        assertEquals(1, connects)
    }
}
