package kh;

/** Stand-in for Pusher's send task (private in pusher-java-client): sends one message on the connection. */
public class c_2 implements Runnable {
	private final e_2 connection;
	private final String message;

	public c_2(e_2 connection, int kind, String message) {
		this.connection = connection;
		this.message = message;
	}

	@Override
	public void run() {
		connection.send(message);
	}
}
