/*
 * Formats dates for calendar headers and weekday labels, showing the Today string for the current
 * date and a month, day, year text otherwise.
 */
package app.compose.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.util.formatTemporal
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import strings.StringIds

fun DayOfWeek.getShortDayName(uppercase: Boolean = false): String {
    var name = getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
    if (uppercase) name = name.uppercase(Locale.ENGLISH)
    return name
}

/**
 * Reads the system default clock on every call, so the result changes at midnight.
 */
fun LocalDate.isToday(): Boolean = this == LocalDate.now()

@Composable
fun LocalDate.displayHeaderText(): String =
    if (isToday()) {
        stringResource(StringIds.Today)
    } else {
        this.formatTemporal("MMMM d, yyyy")
    }
