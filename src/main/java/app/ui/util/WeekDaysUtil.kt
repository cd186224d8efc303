package app.ui.util

import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Returns all days of the week, starting with the first day of the week of the default locale.
 */
fun orderedDaysOfWeek(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val weeks = DayOfWeek.entries.toTypedArray()
    return if (firstDayOfWeek != DayOfWeek.MONDAY) {
        // A Sunday-first locale gives ordinal 6, so the result is SUNDAY followed by MONDAY
        // through SATURDAY.
        weeks.sliceArray(firstDayOfWeek.ordinal..weeks.indices.last) +
            weeks.sliceArray(0 until firstDayOfWeek.ordinal)
    } else {
        weeks
    }
}
