package logging

import timber.log.Timber

/**
 * App-wide logging front, backed by Timber.
 */
object Logger {
    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }
}
