/*
 * A Pusher channel listener that only reports: event payloads go to the logger, and successful
 * subscriptions go to standard output.
 */
package app.socket.events

import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PusherEvent
import logging.Logger

class ChannelListener :
    ChannelEventListener {
    override fun onEvent(message: PusherEvent?) {
        // A null event is logged as the text null, because toString on a nullable receiver does
        // not throw.
        Logger.log("DataFromSocket", message.toString())
    }

    override fun onSubscriptionSucceeded(channelName: String) {
     println("Subscribed_to_channel: $channelName")
    }
}
