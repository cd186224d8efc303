/*
 * Formats attendance data for display. A cut-off period becomes either a "today" label or a
 * start–end date range, a location becomes "latitude, longitude" text, and temporal values go
 * through formatTemporal with fixed patterns. The top-level format functions only forward to these
 * extensions.
 */
package app.attendance.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.resources.StringIds
import app.util.formatTemporal
import java.time.LocalDate
import java.time.temporal.TemporalAccessor
import ph.dranerex.tallano.attendance.api.data.model.presentation.TimeEntry
import ph.dranerex.tallano.attendance.impl.data.model.presentation.AttendanceCutOff

@Composable
internal fun AttendanceCutOff.toDateRange(): String {
    val context = LocalContext.current
    val today = LocalDate.now()
    var range = ""
    // The label is used only when the period both starts and ends today; a period that ends today
    // but began earlier still gets the full range text.
    if (startDate == today && endDate == today) {
        range = stringResource(StringIds.todayLabel)
    } else {
        range = context.getString(
            StringIds.dateRangeFormat,
            startDate.formatMonthDayYear(),
            endDate.formatMonthDayYear()
        )
    }
    return range
}

internal fun TimeEntry.Location.formatLocation(): String {
    return "$latitude, $longitude"
}

internal fun TemporalAccessor.formatMonthDayYear() = formatTemporal("MMMM d, yyyy")
internal fun TemporalAccessor.formatTime(separator: String? = " ") =
    formatTemporal("hh:mm%sa".format(separator.orEmpty()))

internal fun TemporalAccessor.formatWeekdayDate() = formatTemporal("EEEE - MMMM d, yyyy")

internal fun formatDate(date: LocalDate) = date.formatMonthDayYear()

internal fun formatTime(time: TemporalAccessor) = time.formatTime()

internal fun formatCoordinates(location: TimeEntry.Location) = location.formatLocation()
