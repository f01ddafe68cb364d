/*
 * Result of an API call: Success carries the value, while Failure flags a network error and may
 * carry a status code and error body.
 */
package app.api

import app.solterix.android.network.response.ErrorBody

sealed class ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>()
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int? = null,
        val errorBody: ErrorBody? = null
    ) : ApiResult<Nothing>()
}
