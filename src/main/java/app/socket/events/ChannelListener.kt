package app.socket.events

import gh.d_2
import util.Logger2

/**
 * Logs channel subscriptions and every payload received from the socket.
 */
class ChannelListener :
    gh.a_2 {
    /**
     * A null message is still logged, as the text "null".
     */
    override fun a(message: d_2?) {
        Logger2.log("DataFromSocket", message.toString())
    }

    override fun b(channelName: String) {
     println("Subscribed_to_channel: $channelName")
    }
}
