package session

/** The session the splash starts. */
object SessionManager {
    var current: String? = null

    fun start(config: String) {
        // Replaces any earlier session, so the last start wins.
        current = config
    }
}
