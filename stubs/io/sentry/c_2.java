package io.sentry;

/** Renamed Sentry SDK type: Baggage, with its mutable flag as a field; hands on to Sentry's Baggage. */
public class c_2 {
	public final Baggage baggage;
	public boolean c = true;

	public c_2(ILogger logger) {
		baggage = new Baggage(logger);
	}

	public void e(String key, String value) {
		baggage.set(key, value);
	}

	/** The user's segment, as Sentry's baggage names it. */
	public static String d(io.sentry.protocol.a0_2 user) {
		return user.user.getSegment();
	}
}
