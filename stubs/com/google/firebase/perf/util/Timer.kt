// Stand-in for com.google.firebase:firebase-perf's Timer, which the registry does not serve.
// Written from the callers (metered streams and response handler): a timer made when a request
// starts, asked for the time passed since then, in microseconds, when each stage completes.
package com.google.firebase.perf.util

class Timer {
    private var startNanos = System.nanoTime()

    /** Starts counting again from now. */
    fun reset() {
        startNanos = System.nanoTime()
    }

    /** Microseconds since the timer was made or last reset. */
    fun getDurationMicros(): Long = (System.nanoTime() - startNanos) / 1_000L
}
