package midelio.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.time.formatLongDate
import app.util.formatTemporal
import java.time.LocalDateTime

/**
 * Holds and updates the current date/time.
 * [refreshNow] sets both fields to the current system date/time.
 */
class MideLioState {

    var date by mutableStateOf("")
        private set

    var time by mutableStateOf("")
        private set

    /**
     * Filled at construction, so the empty starting strings are never shown.
     */
    init {
        refreshNow()
    }

    fun refreshNow() {
        val now = LocalDateTime.now()
        date = now.formatLongDate()
        // 12-hour clock with AM/PM marker, e.g. 02:05 PM.
        time = now.formatTemporal("hh:mm a")
    }
}
