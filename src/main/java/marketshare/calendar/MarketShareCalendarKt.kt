/*
 * Shows a dialog for picking a date, with each day marked by its market share status. The dialog
 * collects UI state from an Orbit-based view model and hands it to a content composable. The
 * content limits the calendar to months from the minimum allowed date up to the current month. It
 * stacks a header, a loading bar, month navigation, a weekday row, a day grid and action buttons.
 * Day taps and visible-month changes all send the same reload event to the view model. Day markers
 * come only from a successful content state, and Select reports the date picked inside the dialog.
 */
package marketshare.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import org.orbitmvi.orbit.compose.collectAsState
import app.util.formatTemporal as formatWithPattern
import ph.dranerex.tallano.designsystem.R as DesignSystemR
import tallano.designsystem.component.TallanoFilledButton
import tallano.designsystem.component.TallanoIconButton
import tallano.designsystem.component.TallanoLinearProgressIndicator
import tallano.designsystem.component.TallanoOutlinedButton
import app.compose.extension.debouncedClickable as tallanoClickable
import ph.dranerex.tallano.mystore.impl.R
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShare
import ph.dranerex.tallano.mystore.impl.ui.marketshare.icons.CalendarIcons
import ph.dranerex.tallano.mystore.impl.ui.marketshare.theme.draftStatusColor
import ph.dranerex.tallano.mystore.impl.ui.marketshare.theme.noStatusColor
import ph.dranerex.tallano.mystore.impl.ui.marketshare.theme.publishedStatusColor

/**
 * The view model is built through its assisted factory with briretroCode only when the store
 * owner has none yet, so a different code on a later composition keeps the existing instance.
 */
@Composable
internal fun MarketShareCalendarDialog(
    briretroCode: String,
    selectedDate: LocalDate,
    onDismissRequest: () -> Unit,
    onSelectButtonClick: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MarketShareCalendarViewModel = hiltViewModel<MarketShareCalendarViewModel, MarketShareCalendarViewModel.MarketShareCalendarViewModelFactory>(
        creationCallback = { factory -> factory.create(briretroCode) }
    ),
) {
    // Each new state the view model emits recomposes the dialog with the latest contentState,
    // minimumAllowedDate and dateToday.
    val uiState by viewModel.collectAsState()

    // Turning off usePlatformDefaultWidth lets the Surface's fixed width below take effect instead
    // of the platform dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The width is fixed and the height only capped, so content taller than dialogMaxHeight
        // scrolls through the verticalScroll in the content column.
        Surface(
            modifier = modifier
                .width(CalendarDimens.dialogWidth)
                .heightIn(max = CalendarDimens.dialogMaxHeight),
            shape = MaterialTheme.shapes.medium,
        ) {
            // Month changes and day taps both go to the single OnReloadIfNeeded event; what that
            // event loads is up to the view model.
            MarketShareCalendarContent(
                state = uiState,
                selectedDate = selectedDate,
                onCalendarInteraction = { viewModel.onEvent(CalendarEvent.OnReloadIfNeeded) },
                onSelectButtonClick = onSelectButtonClick,
                onDismissRequest = onDismissRequest,
            )
        }
    }
}

/**
 * Holds no view model reference and gets everything through state and callbacks, so it can be
 * composed on its own with a hand-built MarketShareCalendarUiState.
 */
@Composable
internal fun MarketShareCalendarContent(
    state: MarketShareCalendarUiState,
    selectedDate: LocalDate,
    onCalendarInteraction: () -> Unit,
    onSelectButtonClick: (LocalDate) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is remembered without a key, so it is computed once; for example a minimumAllowedDate
    // of 2023-03-15 gives a start month of 2023-03, and later state changes do not move it.
    val startMonth = remember { YearMonth.from(state.minimumAllowedDate) }
    // The last month is the current month at first composition, so the calendar cannot page past
    // it.
    val endMonth = remember { YearMonth.now() }
    // The first visible month comes from the incoming selectedDate, read only on first
    // composition.
    val selectedMonth = remember { YearMonth.from(selectedDate) }
    // The header order and the grid columns both come from library defaults; changing the first
    // day of the week in only one of them would misalign the letters with the days.
    val daysOfWeek = remember { daysOfWeek() }
    // EndOfGrid pads every month with trailing out-dates to a full six-row grid, so the calendar
    // keeps the same height as months change.
    val calendarState = rememberMarketShareCalendarState(
        rememberCalendarState(
            startMonth,
            endMonth,
            selectedMonth,
            outDateStyle = OutDateStyle.EndOfGrid,
        ),
        state.minimumAllowedDate,
        state.dateToday,
        selectedDate,
    )

    Column(modifier.verticalScroll(rememberScrollState())) {
        // The selected date is passed as a lambda and read inside the header, so the header shows
        // each new selection made in the dialog.
        CalendarHeader(
            selectedDate = { calendarState.selectedDate },
        )

        // The progress bar is drawn over the 24dp spacer in the same Box, so showing or hiding it
        // does not shift the rest of the layout.
        Box {
            if (state.contentState is MarketShareResult.Loading) {
                TallanoLinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            Spacer(Modifier.height(24.dp))
        }

        // The navigation checks and actions are method references on the wrapped state; the checks
        // receive the visible YearMonth from MonthYearNavigation.
        MonthYearNavigation(
            calendarState = calendarState.calendarState,
            onMonthChange = onCalendarInteraction,
            canNavigateBackward = calendarState::isNotFirstMonth,
            canNavigateForward = calendarState::isNotLastMonth,
            onNavigateBackward = calendarState::navigateBackward,
            onNavigateForward = calendarState::navigateForward,
        )

        Spacer(Modifier.height(16.dp))

        // Days of week headers
        WeekHeader(daysOfWeek)

        Spacer(Modifier.height(8.dp))

        // The map is re-derived only when contentState changes; it is null for any non-Success
        // state, which hides every day marker in Calendar.
        val statuses = remember(state.contentState) {
            val contentState = state.contentState
            if (contentState is MarketShareResult.Success) contentState.data.dates else null
        }

        // The statuses are passed as a lambda and read per day cell, not as a map parameter.
        Calendar(
            calendarState = calendarState.calendarState,
            statuses = { statuses },
            today = state.dateToday,
            isDaySelected = calendarState::isSelectedDate,
            isDayEnabled = calendarState::isWithinActiveRange,
            onDayClick = { date ->
                calendarState.selectedDate = date
                onCalendarInteraction()
            },
        )

        // Select reports calendarState.selectedDate, the date chosen in the dialog, which can
        // differ from the selectedDate passed in.
        actionsFlowRow(
            onSelectButtonClick = {
                onSelectButtonClick(calendarState.selectedDate)
            },
            onDismissRequest = onDismissRequest,
        )
    }
}

/**
 * Header of the calendar, it shows the title and the currently selected date
 */
@Composable
private fun CalendarHeader(
    selectedDate: () -> LocalDate,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
            .padding(16.dp)
    ) {
        // The title is a fixed string resource; the second Text shows the current selection.
        Text(
            text = stringResource(R.string.select_date),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.subtitle1,
        )
        Text(
            text = selectedDate().displayHeaderText(),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h5,
        )
    }
}

/**
 * Shows the visible month and year together with the buttons to switch months
 *
 * [onMonthChange] is invoked every time the visible month changes
 */
@Composable
private fun MonthYearNavigation(
    calendarState: CalendarState,
    onMonthChange: () -> Unit,
    canNavigateBackward: (YearMonth) -> Boolean,
    canNavigateForward: (YearMonth) -> Boolean,
    onNavigateBackward: () -> Unit,
    onNavigateForward: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // LaunchedEffect is keyed on the visible month, so onMonthChange runs once on first
        // composition and again each time scrolling or the arrows change the visible month.
        val visibleMonth = rememberFirstMostVisibleMonth(calendarState)
        val yearMonth = visibleMonth.yearMonth
        LaunchedEffect(visibleMonth) {
            onMonthChange()
        }
        // The visible month is formatted with the pattern "MMMM yyyy" through formatTemporal.
        Text(
            text = yearMonth.formatWithPattern("MMMM yyyy"),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1,
        )
        // Both checks capture the yearMonth of this composition, so the arrows' enabled state is
        // re-evaluated whenever the visible month changes.
        MonthsNavigation(
            canNavigateBackward = { canNavigateBackward(yearMonth) },
            canNavigateForward = { canNavigateForward(yearMonth) },
            onNavigateBackward = onNavigateBackward,
            onNavigateForward = onNavigateForward,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MonthsNavigation(
    canNavigateBackward: () -> Boolean,
    canNavigateForward: () -> Boolean,
    onNavigateBackward: () -> Unit,
    onNavigateForward: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier) {
        // Turning off minimum interactive size enforcement keeps the icon buttons at
        // navigationButtonSize instead of padding them to the touch-target minimum, and medium
        // alpha dims the chevrons.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
            LocalContentAlpha provides ContentAlpha.medium,
        ) {
            // The enabled flags are computed during composition by calling the check lambdas, not
            // on click.
            TallanoIconButton(
                CalendarIcons.ChevronLeft,
                onNavigateBackward,
                enabled = canNavigateBackward(),
                iconSize = CalendarDimens.navigationButtonSize,
            )
            Spacer(Modifier.width(8.dp))
            TallanoIconButton(
                CalendarIcons.ChevronRight,
                onNavigateForward,
                enabled = canNavigateForward(),
                iconSize = CalendarDimens.navigationButtonSize,
            )
        }
    }
}

/**
 * Row with the first letter of every day of the week
 */
@Composable
private fun WeekHeader(
    daysOfWeek: List<DayOfWeek>,
    modifier: Modifier = Modifier,
) {
    // Horizontal padding of 16dp matches the Calendar's padding, so each letter sits above its day
    // column.
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
    ) {
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            // Each label gets weight 1f, giving equal-width columns that line up with the grid
            // cells; only the first character of the short name is shown, so two days can share a
            // letter.
            for (day in daysOfWeek) {
                Text(
                    text = day.dayOfWeekShortName().first().toString(),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

/**
 * Horizontal calendar that shows the days of a month, only the days of the month itself are drawn
 *
 * [statuses] map of [LocalDate] to [MarketShare.Status], null while it is not loaded
 */
@Composable
private fun Calendar(
    calendarState: CalendarState,
    statuses: () -> Map<LocalDate, MarketShare.Status>?,
    today: LocalDate,
    isDaySelected: (LocalDate) -> Boolean,
    isDayEnabled: (LocalDate) -> Boolean,
    onDayClick: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One square modifier is shared by real day cells and blank placeholders, so in-dates and
    // out-dates take the same space as month dates.
    val dayModifier = Modifier.aspectRatio(1f)
    HorizontalCalendar(
        modifier = modifier.padding(horizontal = 16.dp),
        state = calendarState,
        // Calendar 2.5.0's paged scrolling needs Compose 1.6's snapping API, which Compose 1.7 no longer has.
        calendarScrollPaged = false,
        dayContent = { day ->
            if (day.position == DayPosition.MonthDate) {
                val date = day.date
                // A day with no entry in the map gets a null status.
                val status = statuses()?.get(date)
                val isEnabled = isDayEnabled(date)
                // A marker is shown only for enabled days once statuses are loaded; an enabled day
                // missing from the map still gets the no-status color.
                val showStatus = isEnabled && statuses() != null
                Day(
                    day = day,
                    status = status,
                    isToday = date == today,
                    isSelected = isDaySelected(date),
                    isEnabled = isEnabled,
                    showStatus = showStatus,
                    onClick = onDayClick,
                    modifier = dayModifier,
                )
            } else {
                // In-dates and out-dates from neighbouring months are drawn as empty boxes, so
                // each month shows only its own days.
                Box(dayModifier)
            }
        },
    )
}

@Composable
private fun Day(
    day: CalendarDay,
    status: MarketShare.Status?,
    isToday: Boolean,
    isSelected: Boolean,
    isEnabled: Boolean,
    showStatus: Boolean,
    onClick: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outline for today is dropped when today is selected, because the primary fill already
    // marks that day.
    val showTodayBorder = isToday && !isSelected
    // A zero width hides the border without changing the modifier chain.
    val borderWidth = (if (showTodayBorder) 1 else 0).dp

    val borderColor = if (showTodayBorder) MaterialTheme.colors.secondary.copy(alpha = 0.56f)
    else Color.Unspecified

    // An unspecified color leaves unselected days without a fill.
    val bgColor = if (isSelected) MaterialTheme.colors.primary
    else Color.Unspecified

    // Padding comes before clip, so the circle is inset 6dp inside the square cell; clip comes
    // before background and the click handler, so both the fill and the touch area follow the
    // circle.
    Column(
        modifier
            .padding(6.dp)
            .clip(CircleShape)
            .border(
                width = borderWidth,
                color = borderColor,
                shape = CircleShape,
            )
            .background(
                color = bgColor,
            )
            .tallanoClickable(
                enabled = isEnabled,
                onClick = { onClick(day.date) },
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Disabled days use the disabled alpha, while enabled days keep the inherited alpha.
        val contentAlpha = if (isEnabled) LocalContentAlpha.current else ContentAlpha.disabled

        // A shown marker is DRAFT to draftStatusColor, PUBLISHED to publishedStatusColor, and null
        // or any other status to noStatusColor; a hidden marker is transparent.
        val statusColor = if (showStatus) {
            when (status) {
                MarketShare.Status.DRAFT -> MaterialTheme.colors.draftStatusColor
                MarketShare.Status.PUBLISHED -> MaterialTheme.colors.publishedStatusColor
                else -> MaterialTheme.colors.noStatusColor
            }
        } else {
            Color.Transparent
        }

        CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
            // The selected day's number uses onPrimary so it stays readable on the primary fill.
            Text(
                text = day.date.dayOfMonth.toString(),
                color = if (isSelected) MaterialTheme.colors.onPrimary else Color.Unspecified,
                style = MaterialTheme.typography.body2,
            )
            // The marker box is always laid out, even when transparent, so the day numbers sit at
            // the same height whether or not a status is shown.
            Box(
                Modifier
                    .size(CalendarDimens.statusIndicatorWidth, CalendarDimens.statusIndicatorHeight)
                    .background(statusColor)
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.actionsFlowRow(
    onSelectButtonClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Aligning the box to End inside the parent Column places the buttons at the trailing edge of
    // the dialog.
    Box(
        modifier
            .align(Alignment.End)
            .padding(CalendarDimens.contentPadding)
    ) {
        // FlowRow moves the buttons onto a new line when the dialog is too narrow for both,
        // keeping 8dp between them and aligning them to the end.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        ) {
            // Cancel only calls onDismissRequest and does not report any date.
            TallanoOutlinedButton(
                onClick = onDismissRequest,
                compact = true,
            ) {
                Text(text = stringResource(DesignSystemR.string.cancel))
            }
            TallanoFilledButton(
                onClick = onSelectButtonClick,
                compact = true,
            ) { Text(text = stringResource(DesignSystemR.string.select)) }
        }
    }
}
