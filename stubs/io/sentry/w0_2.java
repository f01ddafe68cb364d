package io.sentry;

/** Stand-in for a Sentry SDK internal callback (obfuscated in the first commit): a value supplier. */
public final class w0_2 {
	public interface b_2 {
		Object b();
	}
}
