package app.socket.events

import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PusherEvent
import util.Logger2

/**
 * Logs channel subscriptions and every payload received from the socket.
 */
class ChannelListener :
    ChannelEventListener {
    /**
     * A null message is still logged, as the text "null".
     */
    override fun onEvent(message: PusherEvent?) {
        Logger2.log("DataFromSocket", message.toString())
    }

    override fun onSubscriptionSucceeded(channelName: String) {
     println("Subscribed_to_channel: $channelName")
    }
}
