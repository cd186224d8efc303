package app.compose.lambda

import java.util.concurrent.CancellationException

/**
 * [CancellationException] that does not capture a stack trace.
 */
abstract class LightweightCancellationException(message: String) : CancellationException(message) {
    /**
     * Skips stack capture, so repeated cancellation throws cost no stack walk.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
