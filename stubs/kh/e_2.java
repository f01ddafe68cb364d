package kh;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

/**
 * Stand-in for Pusher's WebSocketConnection internals (private in pusher-java-client): the event queue,
 * the timers' executor, the socket's send and disconnect, and the activity timer that pings.
 */
public abstract class e_2 {
	public static final Logger l = Logger.getLogger(e_2.class.getName());

	/** The client's factory: queues work on the event thread and gives the timers' executor. */
	public interface Factory {
		void b(Runnable task);

		ScheduledExecutorService a();
	}

	public final Factory a;

	protected e_2(Factory a) {
		this.a = a;
	}

	public abstract void send(String message);

	public abstract void disconnect();

	/** The activity timer: pings after b ms of silence, d is its pending task. */
	public static class a_2 {
		public final e_2 this$0;
		public final long b;
		public Future d;

		public a_2(e_2 connection, long b) {
			this.this$0 = connection;
			this.b = b;
		}
	}
}
