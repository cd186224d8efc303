/*
 * RuntimeException whose message and cause are both optional, defaulting to null.
 */
package app.error

class MessageCauseException(
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message, cause)
