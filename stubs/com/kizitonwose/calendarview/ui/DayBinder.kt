// Stand-in for the view binding parts of the CalendarView 1.x library (not served). Written from
// the callers: a DayBinder makes a ViewContainer for each day cell view (create) and fills it for
// the day it shows (bind); a ViewContainer holds the cell's view.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

open class ViewContainer(val view: View)

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
