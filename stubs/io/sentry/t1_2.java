package io.sentry;

/** Stand-in for Sentry's scope (obfuscated in the first commit): trace, user, lock and the current span. */
public class t1_2 {
	public s1_2 r = new s1_2();
	public io.sentry.protocol.a0_2 d;
	public final Object n = new Object();
	public Object b;

	/** Clears the current span. */
	public void a() {
		b = null;
	}
}
