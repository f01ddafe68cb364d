package io.sentry;

/** Stand-in for a Sentry SDK internal scope callback (obfuscated in the first commit). */
public interface u1_2 {
	void c(t1_2 scope);
}
