package savedstate

/** Renamed library type: androidx.savedstate.SavedStateRegistryOwner. */
typealias SavedStateRegistryOwner = androidx.savedstate.SavedStateRegistryOwner
