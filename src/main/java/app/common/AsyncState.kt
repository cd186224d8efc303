/*
 * Serializable loading, success or error state, with an optional exception on error.
 */
package app.common

import java.io.Serializable

sealed class AsyncState : Serializable {
    data object Loading : AsyncState()

    data object Success : AsyncState()

    data class Error(val error: Exception? = null) : AsyncState()
}
