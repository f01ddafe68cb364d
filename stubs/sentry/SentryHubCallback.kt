package sentry

import io.sentry.IScope
import io.sentry.ScopeCallback

/** A scope callback of the Sentry SDK that the app installs at start: it tags the scope with its kind. */
class SentryHubCallback(private val kind: Int) : ScopeCallback {
    override fun run(scope: IScope) {
        scope.setTag("kind", kind.toString())
    }
}
