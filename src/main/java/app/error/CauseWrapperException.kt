/*
 * Wraps any Throwable as the cause of an unchecked RuntimeException.
 */
package app.error

class CauseWrapperException(
    private val throwable: Throwable,
) : RuntimeException(throwable)
