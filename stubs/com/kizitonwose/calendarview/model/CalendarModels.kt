// Stand-in for the model classes of the CalendarView 1.x library (com.github.kizitonwose:
// CalendarView, not served). Written from the callers: a day knows its date and whether it belongs
// to the month shown (THIS_MONTH) or pads the grid from the month before or after; the month
// scroll listener receives the month shown, read through yearMonth.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}

/** One month: its weeks, each a row of seven days. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}
