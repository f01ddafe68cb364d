/*
 * Singleton zero-argument function whose invoke always returns false.
 */
package app.geometry

object AlwaysFalse : () -> Boolean { override fun invoke() = false }
