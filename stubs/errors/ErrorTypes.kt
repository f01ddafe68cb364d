// Stand-in for kotlin-reflect's error-type check (renamed `errors.ErrorTypes`).
package errors

import types.KotlinType

object ErrorTypes {
    @JvmStatic fun isError(type: KotlinType) = type.isError()
}
