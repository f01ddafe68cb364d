package io.sentry

/** Renamed library call: Sentry.getCurrentHub(). */
object a2_2 {
    fun b(): g0_2 = g0_2(Sentry.getCurrentHub())
}

/** Renamed library type: IHub, with configureScope as h. */
class g0_2(val hub: IHub) {
    fun h(callback: ScopeCallback) = hub.configureScope(callback)
}
