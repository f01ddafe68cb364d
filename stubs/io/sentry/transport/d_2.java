package io.sentry.transport;

/** Renamed Sentry type: io.sentry.transport.ICurrentDateProvider. */
public interface d_2 extends ICurrentDateProvider {
}
