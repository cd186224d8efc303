package common

import app.error.ApiErrorSource

/**
 * A failed load as the error screens classify it: [errorType] is the failure behind it, the first
 * throwable in its cause chain that carries an API error, else the failure itself.
 */
class CaptureEvent private constructor(val errorType: Throwable) {

    companion object {
        fun from(error: Throwable): CaptureEvent =
            CaptureEvent(generateSequence(error) { it.cause }.firstOrNull { it is ApiErrorSource } ?: error)
    }
}
