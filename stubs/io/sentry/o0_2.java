package io.sentry;

/** Renamed Sentry SDK type: ISpan. */
public interface o0_2 extends ISpan {
}
