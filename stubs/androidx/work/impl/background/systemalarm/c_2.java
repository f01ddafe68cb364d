package androidx.work.impl.background.systemalarm;

/** Stand-in for a WorkManager system-alarm command handler (internal to work-runtime; obfuscated): b(handler) runs its queued step. */
public abstract class c_2 {
	protected abstract void step();

	public static void b(c_2 handler) {
		handler.step();
	}
}
