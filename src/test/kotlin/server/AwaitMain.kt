package server

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (view model scopes and Play services tasks post there) until [value] is not null; the ceiling is generous, for a loaded machine. */
fun <T : Any> awaitMain(timeoutMs: Long = 120_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "nothing came within $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/**
 * [check] once it passes, the main looper's time moving on meanwhile (what the app shows may come from another thread,
 * late on a loaded machine); after [timeoutMs], its failure.
 */
fun <T> eventually(timeoutMs: Long = 60_000, check: () -> T): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        runCatching(check).onSuccess { return it }.onFailure { if (System.currentTimeMillis() > end) throw it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
