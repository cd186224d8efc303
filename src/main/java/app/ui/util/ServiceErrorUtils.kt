package app.ui.util

import ph.dranerex.tallano.exceptions.ServiceUnavailableError

/**
 * Checks if a throwable exception represents a service unavailable error.
 *
 * Example:
 * ```kotlin
 * if (isServiceUnavailable(exception)) {
 *     val message = getServiceUnavailableMessage(exception)
 * }
 * ```
 *
 * @param e throwable exception to check.
 * @return true if the throwable is a ServiceUnavailableError, false otherwise.
 */
fun isServiceUnavailable(e: Throwable?): Boolean {
    // A null argument yields false.
    return e is ServiceUnavailableError
}

/**
 * Extracts the error message from a ServiceUnavailableError.
 *
 * Example:
 * ```kotlin
 * if (e is ServiceUnavailableError) {
 *     val message = getServiceUnavailableMessage(e)
 *     displayErrorToUser(message)
 * }
 * ```
 *
 * @param e throwable exception.
 * @return The error message string, or null if not a ServiceUnavailableError.
 */
fun getServiceUnavailableMessage(e: Throwable?): String? {
    // The message comes from the wrapped error property, not from the throwable's own message;
    // null or any other type yields null.
    return when (e) {
        is ServiceUnavailableError -> e.apiError.message
        else -> null
    }
}
