/*
 * Creates emptyStateComposable once, when the object is initialised, by passing the
 * EmptyStateContent lambda and a fixed key to z0.a_2. Callers share that single result.
 */
package app.pages

import kotlin.jvm.internal.Lambda
import r0.*

object PageComposables {
    val emptyStateComposable = z0.a_2(1046580719, EmptyStateContent, false)

    // Composable body that draws nothing
    object EmptyStateContent : Lambda<Any>(2), Function2<Any, Any, Any> {
        override fun invoke(obj: Any, obj2: Any): Any {
            val composer = obj as r0.j_2
            // Masking with 11 keeps bits 0, 1 and 3, so inputs of 2 and 6 both give 2.
            if (((obj2 as Number).toInt() and 11) == 2 && composer.q()) {
                composer.v()
            }
            return Unit
        }
    }
}
