package com.google.android.gms.internal.measurement

/**
 * Stand-in for a Google Analytics measurement flag (play-services-measurement is not served): `x` supplies the
 * flag set, `d()` reads the flag. With no flag service behind it the flag keeps its default, off.
 */
class mb_2 private constructor() {
    fun a(): Flags = Flags

    object Flags {
        fun d(): Boolean = false
    }

    companion object {
        @JvmField val x = mb_2()
    }
}
