/*
 * Context and Vibrator helpers that choose the vibration call the running platform supports.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** The device's default vibrator. */
fun Context.getVibrator(): Vibrator = getSystemService(Vibrator::class.java)

/** One short buzz. */
fun Vibrator.vibrate(durationMillis: Long = 200L) {
    // API 26 and up take a one-shot effect at the default amplitude; older releases have only the
    // deprecated duration call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrate(durationMillis)
    }
}
