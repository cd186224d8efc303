/*
 * Renders a paged list of attendance time entries below a header and a date-range filter sheet.
 * TimeEntriesScreen gets its view model from a Hilt assisted factory seeded with the navigation
 * argument's attendance. It collects the view model's Orbit state and wraps it with
 * rememberTimeEntriesState, and that wrapper is what the header and the list read. The header's
 * filter button opens the bottom sheet, and a chosen range goes back to the view model as a Filter
 * action through dispatch. The list expands each paged attendance into one section per log entry
 * and reports a tapped row as the attendance's full name, the log entry's date and the time entry.
 */
package attendance.timeentries

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.attendance.extension.formatTime
import app.attendance.extension.formatWeekdayDate
import app.attendance.filter.TimeEntriesFilterBottomSheet
import app.compose.ListItem
import app.compose.Scaffold
import app.compose.Text
import app.compose.TextDivider
import app.compose.button
import app.compose.singletons.LazyPaging
import app.theme.TallanoThemeTokens
import attendance.R
import org.orbitmvi.orbit.compose.collectAsState
import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance
import ph.dranerex.tallano.attendance.api.data.model.presentation.LogEntry
import ph.dranerex.tallano.attendance.api.data.model.presentation.TimeEntry
import ph.dranerex.tallano.attendance.api.navigation.view.entries.LogEntryStatus
import ph.dranerex.tallano.attendance.api.navigation.view.entries.StatusChip
import ph.dranerex.tallano.attendance.api.navigation.view.entries.TimeEntriesNavArgument
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

@Composable
private fun TimeEntries(
    onTimeEntryClick: (String, LocalDate, TimeEntry) -> Unit,
    attendances: () -> Flow<PagingData<Attendance>>,
    state: TimeEntriesState,
    modifier: Modifier = Modifier,
) {
    val pagingItems = attendances().collectAsLazyPagingItems()
    // Passed to LazyPaging as onRefresh; refresh() makes the paging items reload from the first
    // page.
    val refresh = { pagingItems.refresh() }
    // In the content block, peek(0) reads the first loaded attendance without triggering a page
    // fetch. Its full name, or null before anything loads, is passed to setFilterValueIfBlank on
    // every pass. Each paged attendance becomes one lazy item that stacks a section per log entry,
    // so an attendance with three log entries renders three date sections inside a single item.
    // Taps are tagged with that attendance's full name and the log entry's date.
    LazyPaging(
        lazyPagingItems = pagingItems,
        onRefresh = refresh,
        content = {
            val filterValue = pagingItems.peek(0)?.fullName
            state.setFilterValueIfBlank(filterValue)

            items(count = pagingItems.itemCount) { index ->
                pagingItems[index]?.let { attendance ->
                    attendance.logEntries.forEach { logEntry ->
                        TimeEntries(
                            onEntryClick = { timeEntry ->
                                onTimeEntryClick.invoke(attendance.fullName, logEntry.date, timeEntry)
                            },
                            entry = logEntry,
                        )
                    }
                }
            }
        },
        modifier = modifier.fillMaxSize(),
    )
}

@Composable
private fun Header(
    onFilterClick: () -> Unit,
    state: TimeEntriesState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // With only the date line shown, the text and the button line up on their baselines
        val baselineModifier = if (state.filterText.isEmpty()) Modifier.alignByBaseline() else Modifier

        // weight(1f) gives the label column all the width left after the 16 dp spacer and the
        // button, so long text wraps instead of pushing the button aside.
        Column(
            modifier = Modifier
                .weight(1f)
                .then(baselineModifier),
        ) {
            // The title line and the 8 dp gap below it appear only when filterText is non-empty,
            // which is also when the baseline alignment above is dropped.
            if (state.filterText.isNotEmpty()) {
                // heightIn keeps the title at least 40 dp tall, and wrapContentHeight centres
                // shorter text vertically within that height.
                Text(
                    text = state.filterText,
                    modifier = Modifier
                        .heightIn(min = 40.dp)
                        .wrapContentHeight(),
                    style = TallanoThemeTokens.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            Text(
                text = state.currentDateFilter,
                style = TallanoThemeTokens.typography.bodyLarge,
                color = TallanoThemeTokens.colorScheme.onSurfaceVariant,
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        button(
            onClick = onFilterClick,
            text = stringResource(R.string.filter),
            modifier = baselineModifier,
        )
    }
}

/**
 * Draws one log entry: a divider labelled with its weekday date, then either a single disabled
 * no-record row or one row per time entry.
 */
@Composable
private fun TimeEntries(
    onEntryClick: (TimeEntry) -> Unit,
    entry: LogEntry,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        TextDivider(text = entry.date.formatWeekdayDate())

        when (entry) {
            is LogEntry.NoRecord -> {
                // The no-record row has a no-op click and is disabled; isLast keeps its default of
                // true, so selected stays false.
                TimeEntryListItem(
                    onClick = { },
                    caption = stringResource(id = R.string.no_record),
                    status = LogEntryStatus.NoRecord,
                    enabled = false,
                )
            }

            is LogEntry.Record -> {
                val timeEntries = entry.timeEntries
                // isLast is true only at the final index. With three entries, indices 0 and 1 pass
                // selected = true and index 2 passes false.
                timeEntries.forEachIndexed { index, timeEntry ->
                    val isLast = timeEntries.size - 1 == index
                    TimeEntryListItem(
                        onClick = { onEntryClick.invoke(timeEntry) },
                        caption = caption(entry = timeEntry),
                        status = timeEntry.status,
                        isLast = isLast,
                    )
                }
            }
        }
    }
}

@Composable
private fun caption(entry: TimeEntry) = when (entry.status) {
    // As an expression without else, this when must cover every LogEntryStatus, so a new status
    // fails to compile until it joins one of the two groups.
    LogEntryStatus.ClockedIn,
    LogEntryStatus.ClockedOut,
    LogEntryStatus.BreakIn,
    LogEntryStatus.BreakOut,
    -> {
        // Clock and break entries must carry both a clock time and a briretro; if either is null,
        // checkNotNull throws IllegalStateException and the list fails to render.
        val clockTime = checkNotNull(entry.clockTime).formatTime(null)
        // formatTime receives null as its argument; the formatted time and briretro become the
        // format arguments of time_entry_caption.
        stringResource(R.string.time_entry_caption, clockTime, checkNotNull(entry.briretro))
    }

    LogEntryStatus.NoRecord,
    LogEntryStatus.OnLeave,
    LogEntryStatus.HalfDayLeave,
    LogEntryStatus.RestDay,
    LogEntryStatus.PreventiveSuspension,
    -> stringResource(id = R.string.no_record)
}

/**
 * Wraps ListItem with a StatusChip for the status as its trailing content; selected is the inverse
 * of isLast.
 */
@Composable
private fun TimeEntryListItem(
    onClick: () -> Unit,
    caption: String,
    status: LogEntryStatus,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLast: Boolean = true,
) = ListItem(
    modifier = modifier,
    onClick = onClick,
    title = caption,
    trailing = { ph.dranerex.tallano.attendance.api.navigation.view.entries.StatusChip(status) },
    enabled = enabled,
    selected = !isLast,
)

/**
 * By default the view model comes from hiltViewModel through its assisted Factory, created with
 * navArgument.attendance.
 */
@Composable
fun TimeEntriesScreen(
    onTimeEntryClick: (String, LocalDate, TimeEntry) -> Unit,
    navArgument: TimeEntriesNavArgument,
    modifier: Modifier = Modifier,
    viewModel: TimeEntriesViewModel = hiltViewModel<TimeEntriesViewModel, TimeEntriesViewModel.Factory> { factory ->
        factory.create(navArgument.attendance)
    },
) {
    // Reading .value makes this composable recompose on each new state the view model emits.
    val stateValue = viewModel.collectAsState().value
    val state = rememberTimeEntriesState(stateValue)

    TimeEntriesContent(
        onTimeEntryClick = onTimeEntryClick,
        onAction = viewModel::dispatch,
        state = state,
        modifier = modifier,
    )
}

@Composable
private fun TimeEntriesContent(
    onTimeEntryClick: (String, LocalDate, TimeEntry) -> Unit,
    onAction: (TimeEntriesAction) -> Unit,
    state: TimeEntriesState,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        title = stringResource(id = R.string.time_entries),
        modifier = modifier,
    ) {
        // Sheet visibility is local UI state kept with remember rather than in the view model, so
        // it resets when this content leaves the composition. The header button sets it, and
        // dismissing the sheet or picking a range clears it.
        var shouldShowFilter by remember { mutableStateOf(false) }

        if (shouldShowFilter) {
            // A selected range is dispatched as Filter with its cut-off before the sheet is
            // hidden.
            TimeEntriesFilterBottomSheet(
                onDismissRequest = { shouldShowFilter = false },
                onDateRangeSelected = { cutOff ->
                    onAction.invoke(TimeEntriesAction.Filter(cutOff))
                    shouldShowFilter = false
                },
            )
        }

        Column(modifier = Modifier.fillMaxSize()) {
            Header(
                onFilterClick = { shouldShowFilter = true },
                state = state,
            )

            // The list reads state.attendance through a lambda, so it uses whichever flow the
            // state holds when it recomposes.
            TimeEntries(
                onTimeEntryClick = onTimeEntryClick,
                attendances = { state.attendance },
                state = state,
            )
        }
    }
}
