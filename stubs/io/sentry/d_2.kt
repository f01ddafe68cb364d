package io.sentry

/** A scope callback of the Sentry SDK that the app installs at start: it names the app's screen flow on the scope. */
class d_2 : ScopeCallback {
    override fun run(scope: IScope) {
        scope.setTag("flow", "splash")
    }
}
