package helpers

/** Runs the splash's actions one after another. */
class ActionRunner {
    /**
     * Runs the action at once on the caller's thread, with no queueing.
     */
    fun execute(action: () -> Unit) = action()
}
