package io.sentry;

/** Stand-in for a Sentry SDK internal number reader (obfuscated in the first commit). */
public interface x0_2 {
	Object k0();

	Object Y();

	Object p0();
}
