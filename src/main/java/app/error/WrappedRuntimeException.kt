/*
 * Carries any Throwable as the cause of a RuntimeException.
 */
package app.error

class WrappedRuntimeException(throwable: Throwable) : RuntimeException(throwable)
