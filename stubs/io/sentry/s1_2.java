package io.sentry;

/** Stand-in for Sentry's propagation context (obfuscated in the first commit): its trace id and baggage. */
public class s1_2 {
	public Object a = new io.sentry.protocol.SentryId();
	public c_2 e;
}
