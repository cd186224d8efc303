package logging

import timber.log.Timber

/**
 * App-wide logging front, backed by Timber.
 */
object Logger {
    fun debug(message: String) {
        Timber.d(message)
    }

    fun info(message: String) {
        Timber.i(message)
    }

    fun warn(throwable: Throwable) {
        Timber.w(throwable)
    }

    fun error(message: String) {
        Timber.e(message)
    }

    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }
}
