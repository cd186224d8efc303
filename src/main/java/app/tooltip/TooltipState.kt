package app.tooltip

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf

/**
 * Holds the registered tooltip entries by index and a counter that can be stepped up or down.
 */
class TooltipState(count: Int) {

    /**
     * Keyed by index; a later write at an index replaces the earlier entry.
     */
    val entries = mutableStateMapOf<Int, TooltipEntry>()

    private val countState = mutableIntStateOf(count)
    var count: Int
        get() = countState.intValue
        /**
         * No bounds are applied, so decrement can take count below zero.
         */
        private set(value) {
            countState.intValue = value
        }

    fun increment() {
        count++
    }

    fun decrement() {
        count--
    }
}
