package androidx.activity;

/** Stand-in for Pusher's pong timeout task (kind 1, merged into an androidx name): no pong in time disconnects. */
public class h_2 implements Runnable {
	private final int kind;
	private final Object target;

	public h_2(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void run() {
		if (kind == 1) {
			kh.e_2.l.fine("Timed out awaiting pong from server - disconnecting");
			((kh.e_2.a_2) target).this$0.disconnect();
		}
	}
}
