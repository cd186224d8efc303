/*
 * Counts down whole seconds for the PIN lock screen and holds the result in Compose state. The
 * init block launches a coroutine in the given scope that writes each remaining second, then zero,
 * and then enables retry. Composables that read the getters recompose as these values change.
 * getCurrentSeconds turns a count into plural text or the finished message.
 */
package ph.dranerex.tallano.security.impl.ui.pinlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resources.StringRes
import app.res.secondary.MenuRefs

class PinLockState2(
    coroutineScope: CoroutineScope,
    initialSeconds: Int
) {
    /**
     * Starts at initialSeconds, so readers see the full count before the coroutine first runs.
     */
    private val secondsRemaining: MutableIntState = mutableIntStateOf(initialSeconds)
    private val retryEnabled: MutableState<Boolean> = mutableStateOf(false)

    private fun setSecondsRemaining(seconds :Int) {
        secondsRemaining.intValue = seconds
    }

    private fun setRetryEnabled(enabled :Boolean) {
        retryEnabled.value = enabled
    }

    @Composable
    fun getCurrentSeconds(seconds: Int): String {
        // Zero or negative counts show the finished message instead of a plural.
        return if (seconds > 0)
            pluralStringResource(StringRes.stringMain, seconds, seconds)
        else
            stringResource(MenuRefs.countdownFinished)
    }

    init {
        // Seconds go to milliseconds and back, so the loop runs initialSeconds times: 3 shows 3,
        // 2, 1. Zero or negative skips the loop and enables retry straight away.
        val totalTimeMillis = initialSeconds.seconds.inWholeMilliseconds
        val interval = 1.seconds.inWholeMilliseconds

        coroutineScope.launch {
            // Countdown value
            (totalTimeMillis.milliseconds.inWholeSeconds.toInt() downTo 1)
                .forEach { seconds ->
                    setSecondsRemaining(seconds)
                    // The coroutine suspends here, and cancelling the scope stops the countdown
                    // before retry is enabled.
                    delay(interval)
                }

            setSecondsRemaining(0)
            setRetryEnabled(true)
        }
    }

    fun getSecondsRemaining() = secondsRemaining.intValue

    fun getRetryEnabled() = retryEnabled.value
}
