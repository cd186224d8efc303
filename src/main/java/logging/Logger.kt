package logging

import timber.log.Timber as TimberLog

/**
 * The app's log calls, all passed on to Timber (which logs nothing until a tree is planted).
 */
object Logger {

    /** Timber itself, for callers that log through it directly. */
    @JvmField
    val Timber: TimberLog.Forest = TimberLog

    @JvmStatic
    fun v(t: Throwable) = TimberLog.v(t)

    @JvmStatic
    fun d(message: String) = TimberLog.d(message)

    @JvmStatic
    fun debug(message: String) = TimberLog.d(message)

    @JvmStatic
    fun debug(tag: String, message: String) = TimberLog.tag(tag).d(message)

    @JvmStatic
    fun log(message: Any?) = TimberLog.d(message.toString())

    @JvmStatic
    fun info(message: String) = TimberLog.i(message)

    @JvmStatic
    fun w(message: String) = TimberLog.w(message)

    @JvmStatic
    fun warn(t: Throwable) = TimberLog.w(t)

    @JvmStatic
    fun e(message: String) = TimberLog.e(message)

    @JvmStatic
    fun e(t: Throwable) = TimberLog.e(t)

    @JvmStatic
    fun error(message: String) = TimberLog.e(message)

    @JvmStatic
    fun error(t: Throwable) = TimberLog.e(t)

    @JvmStatic
    fun logError(t: Throwable) = TimberLog.e(t)
}
