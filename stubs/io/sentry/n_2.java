package io.sentry;

/** Renamed Sentry SDK type: Dsn, with its public key as a field. */
public class n_2 {
	public final String b;

	public n_2(String dsn) {
		b = new Dsn(dsn).getPublicKey();
	}
}
