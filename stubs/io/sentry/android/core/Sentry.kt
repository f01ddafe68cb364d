package io.sentry.android.core

import android.content.Context
import io.sentry.Sentry

// Renamed library calls: SentryAndroid.init(context, logger, configuration) and AndroidLogger.
typealias h_2 = AndroidLogger

object k0_2 {
    fun b(context: Context, logger: AndroidLogger, configuration: Sentry.OptionsConfiguration<SentryAndroidOptions>) =
        SentryAndroid.init(context, logger, configuration)
}
