// Stand-in for the CalendarView 1.x library (com.github.kizitonwose:CalendarView, not served).
// Written from the callers: a horizontally paged list of months between the two months given to
// setup(first, last, firstDayOfWeek); each month is a grid of weeks starting on firstDayOfWeek,
// its cells inflated from the layout named by the cv_dayViewResource attribute and filled by
// dayBinder; scrollToMonth shows a month, monthScrollListener hears which month is shown after a
// scroll, and notifyCalendarChanged binds every visible day again.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

/**
 * Lays out the months built by setup as pages of week rows, each row seven cells inflated from
 * dayViewResource and filled through dayBinder, and tells monthScrollListener the month shown once
 * a scroll settles; unlike the library, it has no month headers or footers and no in-date,
 * out-date or row-limit settings.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Layout of one day cell. */
    var dayViewResource: Int = 0

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    private var lastReportedMonth: CalendarMonth? = null

    init {
        // Only cv_dayViewResource is read; the library's other attributes, such as cv_orientation
        // and cv_scrollMode, are ignored here, so the view always pages horizontally, where the
        // library scrolls vertically and continuously by default.
        context.obtainStyledAttributes(attrs, ph.dranerex.tallano.R.styleable.CalendarView, defStyleAttr, 0).apply {
            dayViewResource = getResourceId(ph.dranerex.tallano.R.styleable.CalendarView_cv_dayViewResource, 0)
            recycle()
        }
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportShownMonth()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }
            .takeWhile { it <= endMonth }
            .map { buildMonth(it, firstDayOfWeek) }
            .toList()
        lastReportedMonth = null
        notifyCalendarChanged()
        post { reportShownMonth() }
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index < 0) return
        scrollToPosition(index)
        post { reportShownMonth() }
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun reportShownMonth() {
        val manager = layoutManager as LinearLayoutManager
        val index = manager.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 }
            ?: manager.findFirstVisibleItemPosition()
        val month = months.getOrNull(index) ?: return
        if (month != lastReportedMonth) {
            lastReportedMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    private fun buildMonth(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        val last = yearMonth.atEndOfMonth().with(TemporalAdjusters.nextOrSame(firstDayOfWeek.plus(6)))
        val days = generateSequence(first) { it.plusDays(1) }.takeWhile { it <= last }.map { date ->
            val owner = when (YearMonth.from(date).compareTo(yearMonth)) {
                0 -> DayOwner.THIS_MONTH
                in Int.MIN_VALUE..-1 -> DayOwner.PREVIOUS_MONTH
                else -> DayOwner.NEXT_MONTH
            }
            CalendarDay(date, owner)
        }.toList()
        return CalendarMonth(yearMonth, days.chunked(7))
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindDay(cell: View, day: CalendarDay) {
        val binder = dayBinder as DayBinder<ViewContainer>? ?: return
        val container = cell.tag as? ViewContainer ?: binder.create(cell).also { cell.tag = it }
        binder.bind(container, day)
    }

    private class MonthHolder(val grid: LinearLayout) : ViewHolder(grid)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val grid = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            return MonthHolder(grid)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val grid = holder.grid
            while (grid.childCount < month.weekDays.size) grid.addView(newWeekRow(grid))
            for (row in 0 until grid.childCount) {
                val weekRow = grid.getChildAt(row) as LinearLayout
                val week = month.weekDays.getOrNull(row)
                weekRow.visibility = if (week == null) View.GONE else View.VISIBLE
                week?.forEachIndexed { column, day -> bindDay(weekRow.getChildAt(column), day) }
            }
        }

        private fun newWeekRow(parent: ViewGroup): LinearLayout {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            val inflater = LayoutInflater.from(parent.context)
            repeat(7) {
                val cell = inflater.inflate(dayViewResource, row, false)
                cell.layoutParams = LinearLayout.LayoutParams(0, cell.layoutParams?.height ?: LayoutParams.WRAP_CONTENT, 1f)
                row.addView(cell)
            }
            return row
        }
    }
}
