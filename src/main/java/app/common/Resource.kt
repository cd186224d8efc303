/*
 * Serializable result wrapper: success with data, loading, or an error carrying a Throwable.
 */
package app.common

import java.io.Serializable

sealed class Resource<out T> : Serializable {
    data class Success<out T>(val data: T) : Resource<T>()
    data object Loading : Resource<Nothing>()
    data class Error(val error: Throwable) : Resource<Nothing>()
}
