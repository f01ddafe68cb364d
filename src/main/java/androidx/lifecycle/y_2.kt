@file:JvmName("y_2")

package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Each marker is a fresh object, so an identity check matches only that one marker.
 */
@JvmField
val a: Any = object {}

@JvmField
val b: Any = object {}

@JvmField
val c: Any = object {}

/**
 * Registers a [SavedStateHandlesProvider] for this owner in its [SavedStateRegistry],
 * unless a provider is already registered under the same key, and attaches it to the
 * owner's lifecycle.
 *
 * The lifecycle must still be INITIALIZED or CREATED.
 */
fun <T> T.a() where
        T : SavedStateRegistryOwner,
        T : ViewModelStoreOwner {
    val state = lifecycle.currentState
    // Any other state, including DESTROYED, makes require throw IllegalArgumentException.
    require(
        state == Lifecycle.State.INITIALIZED ||
            state == Lifecycle.State.CREATED
    )
    // look for a provider already registered under the handles key
    val savedRegistryProvider: SavedStateRegistry.SavedStateProvider? =
        savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider")
    if (savedRegistryProvider == null) {
        // registers the handles provider under that key and attaches it to the lifecycle
        enableSavedStateHandles()
    }
}
