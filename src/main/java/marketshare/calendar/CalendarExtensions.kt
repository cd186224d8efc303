/*
 * Turns weekdays and dates into display text, using English weekday names and the string resource
 * for today when a date equals the current date.
 */
package marketshare.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import resources.R
import app.util.formatTemporal
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

fun DayOfWeek.dayOfWeekShortName(uppercase: Boolean = false) = this.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
    .let { if (uppercase) it.uppercase(Locale.ENGLISH) else it }

@Composable
fun LocalDate.displayHeaderText(): String = when {
    this.isToday -> stringResource(R.string.today)
    else -> this.formatTemporal(pattern = "MMMM d, yyyy")
}

/**
 * Reads the system clock in the default zone on every access.
 */
val LocalDate.isToday: Boolean
    get() = this == LocalDate.now()

/**
 * The default now is remembered once, so it stays fixed across recompositions.
 */
@Composable
fun LocalDate.displayText(now: LocalDate = remember { LocalDate.now() }): String {
    return when {
        this.isToday -> stringResource(R.string.today)
        // Dates in the current year drop the year, so 2024-03-05 in 2024 shows as "Mar 05".
        this.year == now.year -> formatTemporal(pattern = "MMM dd")
        else -> formatTemporal(pattern = "MMM dd, yyyy")
    }
}
