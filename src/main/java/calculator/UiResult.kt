/*
 * Sealed load outcomes for the UI: idle, loading, success carrying data, or error with an
 * exception.
 */
package calculator

import java.io.Serializable

sealed interface UiResult<out T>: Serializable{
    object Idle : UiResult<Nothing>
    object Loading: UiResult<Nothing>
    data class Success<T>(val data: T): UiResult<T>

    data class Error(val exception: Exception, val message: String?=null): UiResult<Nothing>
}
