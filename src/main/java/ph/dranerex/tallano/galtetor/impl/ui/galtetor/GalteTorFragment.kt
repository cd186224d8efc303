/*
 * Shows a month calendar of visit schedules and a list of entries for the chosen day, driven by
 * GalteTorViewModel. onViewCreated sets up the toolbar, pull-to-refresh, weekday header and
 * calendar, then collects two streams. The state stream (Screen) sets the selected date, the dot
 * indicators and whether the add button shows. The event stream drives the loading spinner, the
 * day's entry list, navigation to schedule creation and error display. ScheduleDayBinder holds the
 * selected and scheduled dates that the state collector writes, and notifyCalendarChanged rebinds
 * the cells to show them. The first fetch runs last, after both collectors are attached.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.injection.UiState as BaseEvent
import binding.CalendarScreenBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import models.emptySchedule
import models.posVisitSchedule
import app.common.navigateSafely
import observers.observeEvents as collectEvents
import observers.observeState as collectState
import app.util.ToolbarHost as NavigationHost
import app.util.debounceClick
import app.util.setDebouncedClick
import app.ui.util.orderedDaysOfWeek
import app.ui.util.setInvisible
import app.ui.util.setTextColorRes
import app.ui.util.setVisibleOrInvisible
import app.ui.util.showErrorWithTitleDefaults as showErrorWithTitle
import java.util.Locale

internal class GalteTorFragment : BaseGalteTorFragment() {
    private val viewModel by viewModels<GalteTorViewModel>()

    /**
     * Used for the toolbar title: the full month name for months in the current year, otherwise
     * the short name followed by the year.
     */
    private val fullMonthFormatter = DateTimeFormatter.ofPattern("MMMM")
    private val shortMonthFormatter = DateTimeFormatter.ofPattern("MMM")

    private val dayBinder = ScheduleDayBinder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = CalendarScreenBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CalendarScreenBinding.bind(view)
        (requireActivity() as NavigationHost).setupToolbar(binding.toolbar)

        binding.refreshLayout.setOnRefreshListener {
            viewModel.fetchVisitSchedule()
        }

        val daysOfWeek = orderedDaysOfWeek()
        // Header cells are matched by index to daysOfWeek, so the container must not have more
        // children than the list has days; each label is the first three letters of the day's
        // name, upper-cased.
        binding.summaryItem.container.children.forEachIndexed { index, view ->
            view as TextView
            view.text = daysOfWeek[index].name.take(3).uppercase(Locale.getDefault())
            view.setTextColorRes(R.color.weekDayText)
        }

        val currentMonth = YearMonth.now()
        binding.calendarView.apply {
            // The calendar spans 21 months, ten before and ten after the current one, and starts
            // each week on the same day as the header.
            val firstMonth = currentMonth.minusMonths(10L)
            val lastMonth = currentMonth.plusMonths(10L)
            setup(firstMonth, lastMonth, daysOfWeek.first())
            scrollToMonth(currentMonth)
        }

        // This must be set before the binder is attached to the calendar below, because create
        // hands the current lambda to each DayViewHolder when the holder is built.
        dayBinder.onDayClick = { day ->
            if (day.owner == DayOwner.THIS_MONTH) {
                viewModel.displaySchedulesForTheDay(day.date)
            }
        }

        binding.calendarView.dayBinder = dayBinder

        binding.calendarView.monthScrollListener = {
            if (view != null) {
                binding.toolbar.title = if (LocalDate.now().year == it.yearMonth.year) {
                    fullMonthFormatter.format(it.yearMonth)
                } else {
                    "${shortMonthFormatter.format(it.yearMonth)} ${it.yearMonth.year}"
                }
            }
        }

        binding.addButton.debounceClick(viewLifecycleOwner) { viewModel.createNewSchedule() }
        collectState(this, viewModel) {
            if (it is GalteTorUiState.Screen) {
                // The add button is offered only for dates strictly after today; today and past
                // dates hide it, which is the same rule used for the empty placeholder.
                if (it.currentSelectedDate > LocalDate.now()) {
                    binding.addButton.show()
                } else {
                    binding.addButton.hide()
                }
                dayBinder.selectedDate = it.currentSelectedDate
                // Only the map keys are used, so a date whose list is empty still gets an
                // indicator dot.
                dayBinder.scheduleDates = it.visitSchedules.keys.toList()
                // Rebinds every visible cell so the new selection and dots take effect.
                binding.calendarView.notifyCalendarChanged()

                binding.refreshLayout.isRefreshing = false
            }
        }

        collectEvents(this, viewModel) {
            // This runs for every event, so any event other than loading, including errors, stops
            // the spinner.
            binding.refreshLayout.isRefreshing = it is BaseEvent.UiStateLoading
            when (it) {
                is GalteTorScheduleState.DisplayState -> {
                    renderModels(binding, it)
                }

                is GalteTorScheduleState.CreateState -> {
                    // The date is passed in LocalDate's ISO text form.
                    findNavController().navigateSafely(GalteTorScheduleActions.toCreateSchedule(it.selectedDate.toString()))
                }

                is BaseEvent.ErrorState -> showErrorWithTitle(this, it.errorInfo?.throwable)
            }
        }

        viewModel.fetchVisitSchedule()
    }

    /**
     * Rebuilds the list with one row per schedule, or a single empty placeholder whose create
     * option is enabled only for dates after today.
     */
    private fun renderModels(binding: CalendarScreenBinding, state: GalteTorScheduleState.DisplayState) {
        binding.entryList.withModels {
            if (state.schedules.isNotEmpty()) {
                state.schedules.forEach { schedule ->
                    posVisitSchedule {
                        // Keying each row by the schedule's id keeps rows identifiable across
                        // rebuilds.
                        id("schedule", schedule.id)
                        galteTorSchedule(schedule)
                        setScheduleListener { findNavController().navigateSafely(GalteTorScheduleActions.toUpdateSchedule(schedule)) }
                    }
                }
            } else {
                emptySchedule {
                    setTitle("empty")
                    setCreateAllowed(state.selectedDate > LocalDate.now())
                    setScheduleSource {
                        viewModel.createNewSchedule()
                    }
                }
            }
        }
    }

    /**
     * The click handler reads day when the tap happens, so a reused holder reports the day it was
     * most recently bound to; bind sets day before the cell is shown.
     */
    class DayViewHolder(view: View, private val clickListener: (CalendarDay) -> Unit) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val dayText: TextView = view.findViewById(R.id.dayText)
        val indicatorView: ImageView = view.findViewById(R.id.indicator)

        init {
            view.setDebouncedClick { clickListener(day) }
        }
    }


    class ScheduleDayBinder : DayBinder<DayViewHolder> {
        var selectedDate: LocalDate? = null
        /**
         * Fixed when the binder is created, so the today highlight stays on that date for the
         * binder's lifetime.
         */
        private val today = LocalDate.now()
        var scheduleDates: List<LocalDate> = emptyList()
        var onDayClick: (CalendarDay) -> Unit = {}

        override fun create(view: View) = DayViewHolder(view, onDayClick)

        /**
         * For days in the shown month, today's style takes priority over the selection background,
         * and the dot follows scheduleDates. Days outside the shown month are dimmed, with no
         * background and no dot.
         */
        override fun bind(container: DayViewHolder, day: CalendarDay) {
            container.day = day
            val textView = container.dayText
            textView.text = day.date.dayOfMonth.toString()
            val indicatorView = container.indicatorView
            if (day.owner == DayOwner.THIS_MONTH) {
                when {
                    day.date == today -> {
                        textView.setTextColorRes(R.color.selectedDayText)
                        textView.setBackgroundResource(R.drawable.today_background)
                    }

                    else -> {
                        textView.setTextColorRes(R.color.dayText)
                        if (selectedDate != null && selectedDate == day.date) {
                            textView.setBackgroundResource(R.drawable.selected_day_background)
                        } else {
                            textView.background = null
                        }
                    }
                }

                indicatorView.setVisibleOrInvisible(scheduleDates.contains(day.date))

            } else {
                textView.setTextColorRes(R.color.outDayText)
                textView.background = null
                indicatorView.setInvisible()
            }
        }
    }
}
