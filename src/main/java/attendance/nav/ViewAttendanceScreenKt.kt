/*
 * Shows a paged list of attendance records under a date-and-time header that stays current.
 * ViewAttendanceScreen holds a date/time state and refreshes it when the screen resumes and on
 * every system minute tick. The minute ticks are collected only while the lifecycle is at least
 * started. It passes that state, along with the view model's paging flow, down to the content. The
 * header reads the date and time through lambdas. Each row shows a person's name, a caption built
 * from their first log entry, and a status chip.
 */
package attendance.nav

import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.attendance.extension.formatTime
import app.attendance.extension.formatWeekdayDate
import app.compose.ListItem
import app.compose.Scaffold
import app.compose.Text
import app.compose.singletons.LazyPaging
import app.resources.StringIds
import androidx.compose.ui.res.stringResource
import app.theme.TallanoThemeTokens
import app.util.receivesBroadcast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance
import ph.dranerex.tallano.attendance.api.data.model.presentation.LogEntry
import ph.dranerex.tallano.attendance.api.navigation.view.entries.LogEntryStatus
import ph.dranerex.tallano.attendance.api.navigation.view.entries.StatusChip

@Composable
fun ViewAttendanceScreen(
	onAttendanceClick: (Attendance) -> Unit,
	modifier: Modifier = Modifier,
	viewModel: AttendanceViewModel = hiltViewModel(),
) {
	val context = LocalContext.current
	val lifecycleOwner = LocalLifecycleOwner.current
	val dateTimeState = rememberViewAttendanceState()

	// Ticks are not collected while the screen is stopped, so this refresh picks up any minutes
	// that passed in the background.
	LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
		dateTimeState.refresh()
	}

	// Refresh the shown date and time on every minute tick while the screen is active.
	LaunchedEffect(
		context,
		lifecycleOwner,
		dateTimeState,
	) {
		// The effect restarts when the context, lifecycle owner or state changes, which cancels
		// the previous collection; launchIn ties the collection to the effect's coroutine scope.
		context.receivesBroadcast(IntentFilter(Intent.ACTION_TIME_TICK))
			.onEach { dateTimeState.refresh() }
			.flowWithLifecycle(lifecycleOwner.lifecycle)
			.launchIn(this)
	}

	ViewAttendanceContent(
		onAttendanceClick = onAttendanceClick,
		attendances = viewModel.attendanceState,
		dateTimeState = dateTimeState,
		modifier = modifier,
	)
}

@Composable
private fun ViewAttendanceContent(
	onAttendanceClick: (Attendance) -> Unit,
	attendances: Flow<PagingData<Attendance>>,
	dateTimeState: DateTimeState,
	modifier: Modifier = Modifier,
) {
	Scaffold(
		stringResource(StringIds.attendanceTitle),
		modifier = modifier,
	) {
		Column(modifier = Modifier.fillMaxWidth()) {
			// Passing lambdas instead of strings defers reading dateTimeState until DateAndTime
			// calls them.
			DateAndTime(
				date = { dateTimeState.date },
				time = { dateTimeState.time },
			)

			AttendanceScreen(
				onAttendanceClick = onAttendanceClick,
				attendances = attendances,
			)
		}
	}
}

@Composable
private fun AttendanceScreen(
	onAttendanceClick: (Attendance) -> Unit,
	attendances: Flow<PagingData<Attendance>>,
	modifier: Modifier = Modifier,
) {
	val lazyPagingItems = attendances.collectAsLazyPagingItems()
	// Each Attendance is its own key, so two equal items in one list would be duplicate keys,
	// which a lazy list rejects. Rows use get, which also triggers further page loads, and a
	// placeholder row renders nothing.
	LazyPaging(
		lazyPagingItems = lazyPagingItems,
		onRefresh = lazyPagingItems::refresh,
		modifier = modifier.fillMaxWidth(),
		content = {
			items(
				count = lazyPagingItems.itemCount,
				key = lazyPagingItems.itemKey { it },
			) { index ->
				val attendance = lazyPagingItems[index] ?: return@items
				// The row at index itemCount minus one is last; for example, with five items only
				// index 4 is last.
				val isLast = lazyPagingItems.itemCount - 1 == index
				AttendanceListItem(
					onClick = { onAttendanceClick(attendance) },
					attendance = attendance,
					isLast = isLast,
				)
			}
		},
	)
}

@Composable
private fun DateAndTime(
	date: () -> String,
	time: () -> String,
	modifier: Modifier = Modifier,
) {
	Column(modifier = modifier.padding(16.dp)) {
		Text(
			text = stringResource(StringIds.dateLabel),
			style = TallanoThemeTokens.typography.titleSmall,
		)
		Spacer(Modifier.height(4.dp))
		// The format resource takes the date first and the time second, so its placeholders must
		// follow that order.
		Text(
			text = stringResource(StringIds.dateTimeFormat, date(), time()),
			color = TallanoThemeTokens.colorScheme.onSurfaceVariant,
			style = TallanoThemeTokens.typography.bodyMedium,
		)
	}
}

@Composable
private fun AttendanceListItem(
	onClick: () -> Unit,
	attendance: Attendance,
	isLast: Boolean,
	modifier: Modifier = Modifier,
) {
	// The caption comes from the first entry, while the chip uses entryKind from the attendance
	// itself, so the two can come from different fields.
	val firstEntry = attendance.firstEntry
	// Every row except the last is passed selected as true; with three rows, rows 0 and 1 get true
	// and row 2 gets false.
	ListItem(
		onClick = onClick,
		title = attendance.fullName,
		caption = firstEntry.caption,
		trailing = { RecentTimeEntryStatusChip(attendance) },
		selected = isLast.not(),
		modifier = modifier,
	)
}

/**
 * The chip's status is taken directly from attendance.entryKind, with no mapping in between.
 */
@Composable
private fun RecentTimeEntryStatusChip(
	attendance: Attendance,
	modifier: Modifier = Modifier,
) = StatusChip(
	status = attendance.entryKind,
	modifier = modifier,
)

/**
 * A NoRecord entry yields the no-record text, and a Record switches on its first time entry's
 * status. Clock and break statuses format the clock time with formatTime(null) and pair it with
 * briretro. Both values must be non-null, or checkNotNull throws IllegalStateException during
 * composition. Leave, rest-day and suspension statuses show the entry's weekday date instead.
 * Because this when is used as an expression with no else branch, adding a new status will not
 * compile until it is handled here.
 */
private val LogEntry.caption: String
	@Composable get() = when (this) {
		is LogEntry.NoRecord -> stringResource(StringIds.noRecord)
		is LogEntry.Record -> when (firstTimeEntry.status) {
			LogEntryStatus.ClockedIn,
			LogEntryStatus.ClockedOut,
			LogEntryStatus.BreakIn,
			LogEntryStatus.BreakOut,
			-> stringResource(
				StringIds.timeEntryCaption,
				checkNotNull(firstTimeEntry.clockTime).formatTime(null),
				checkNotNull(firstTimeEntry.briretro),
			)

			LogEntryStatus.OnLeave,
			LogEntryStatus.HalfDayLeave,
			LogEntryStatus.RestDay,
			LogEntryStatus.PreventiveSuspension,
			-> date.formatWeekdayDate()

			LogEntryStatus.NoRecord -> stringResource(StringIds.noRecord)
		}
	}
