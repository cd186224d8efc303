/*
 * A RuntimeException that carries a message and a cause and adds no behaviour.
 */
package app.core

internal class StackTraceRecoveryException(message: String, cause: Throwable) : RuntimeException(message, cause)
