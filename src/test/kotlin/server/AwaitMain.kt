package server

import android.os.Looper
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
