package io.sentry;

/** Renamed Sentry SDK type: SentryOptions. */
public class h3_2 extends SentryOptions {
}
