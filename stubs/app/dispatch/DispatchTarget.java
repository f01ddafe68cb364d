package app.dispatch;

/** Stand-in for the target of DispatchRunnable's kind 0 (its class is missing from the first commit): something with one pending dispatch to run. */
public interface DispatchTarget {
	void dispatch();

	static void dispatch(DispatchTarget target) {
		target.dispatch();
	}
}
