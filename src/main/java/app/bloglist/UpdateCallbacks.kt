package app.bloglist

/** The update check's listeners under the names the splash gives them. */
typealias UpdateCallback = UpdateHandler
/**
 * Only an alias: ResumeUpdateListener and SentryHandler are one type.
 */
typealias ResumeUpdateListener = SentryHandler
