package app.ui.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launches a coroutine on the given [CoroutineDispatcher] that continuously executes [action]
 * at a fixed interval defined by [periodMillis].
 *
 * The [action] is executed immediately once, then repeatedly after a delay of [periodMillis]
 * milliseconds until the coroutine is cancelled.
 *
 * The coroutine is launched within the context of the [CoroutineScope] it is invoked on.
 * Cancellation behavior follows the standard coroutine cancellation rules.
 *
 * Example usage:
 *
 * ```kotlin
 * scope.launchPeriodicAsync(1000) {
 *     // Executes every ~1000ms
 *     refreshData()
 * }
 * ```
 *
 * @receiver The [CoroutineScope] on which the coroutine will be launched.
 * @param periodMillis The interval in milliseconds between each execution of [action].
 * @param dispatcher The [CoroutineDispatcher] on which the coroutine will run. Defaults to [Dispatchers.Default].
 * @param action The lambda representing the work to be done periodically.
 */
fun CoroutineScope.launchPeriodicAsync(
    periodMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    action: () -> Unit
): Unit {
    // The returned Job is discarded, so the loop stops only when this scope is cancelled or action
    // throws.
    launch(dispatcher) {
        while (true) {
            action()
            // The delay starts after action returns, so a 200 ms action with periodMillis 1000
            // runs about every 1200 ms.
            delay(periodMillis)
        }
    }.let { /* result ignored */ }
}
