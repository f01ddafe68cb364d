/*
 * A second singleton zero-argument function that likewise always returns false.
 */
package app.geometry

object AlwaysFalseAlt : () -> Boolean { override fun invoke() = false }
