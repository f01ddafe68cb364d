package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** Initializer that creates a new [b0_2] for the given creation extras. */
object z_2 : (CreationExtras) -> b0_2 {
    /**
     * The extras are ignored, and every call returns a new instance.
     */
    override fun invoke(extras: CreationExtras): b0_2 {
        return b0_2()
    }
}
