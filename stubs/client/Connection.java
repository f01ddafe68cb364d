package client;

import com.pusher.client.connection.ConnectionState;

import java.util.logging.Logger;

/** Stand-in for Pusher's WebSocketConnection internals (private in pusher-java-client): its state, its logger and the step that ends a close. */
public abstract class Connection {
	public static final Logger LOGGER = kh.e_2.l;

	public volatile ConnectionState state = ConnectionState.DISCONNECTED;

	public abstract void cleanup();
}
