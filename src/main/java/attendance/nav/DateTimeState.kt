/*
 * Holds the date and time text for the attendance screen as Compose state, so composables that
 * read either one recompose when refresh replaces them. The init block fills both at construction,
 * and rememberViewAttendanceState keeps one instance per composition.
 */
package attendance.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.attendance.extension.formatTime
import app.attendance.extension.formatWeekdayDate
import java.time.LocalDateTime

/**
 * The date and time shown on the view attendance screen; [refresh] sets both to now.
 */
class DateTimeState {

    var date by mutableStateOf("")
        private set

    var time by mutableStateOf("")
        private set

    init {
        refresh()
    }

    fun refresh() {
        // Read once so that date and time both come from the same instant.
        val now = LocalDateTime.now()
        date = now.formatWeekdayDate()
        time = now.formatTime()
    }
}

@Composable
fun rememberViewAttendanceState(): DateTimeState = remember { DateTimeState() }
