package io.sentry.protocol;

/** Renamed Sentry SDK type: User (final there), held here. */
public class a0_2 {
	public final User user = new User();
}
