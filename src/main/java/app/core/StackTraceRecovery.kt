/*
 * Stack-trace recovery that changes nothing: recoverStackTrace returns its exception as given,
 * while the private boundary frame and class names are computed when the file loads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import java.lang.invoke.MethodHandles
import _COROUTINE.ArtificialStackFrames

private val artificialFrame =
    ArtificialStackFrames().coroutineBoundary()

/**
 * Uses the literal class name if the class lookup throws.
 */
private val baseContinuationName = runCatching { Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName }
    .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

/**
 * lookupClass names the class holding this file's top-level code, with a literal fallback.
 */
private val stackTraceRecoveryName = runCatching { MethodHandles.lookup().lookupClass().canonicalName }
    .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }

// No recovery is performed: the exception is returned unchanged.
internal fun <E : Throwable> recoverStackTrace(e: E): E {
    return e
}
