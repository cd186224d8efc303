/*
 * Renders a date picker body: a header with the chosen date, a month title with back and forward
 * buttons, weekday letters, a swipeable month grid and Cancel and Select buttons. CalendarContent
 * creates one state object from rememberCalendarContentState and passes its members on as plain
 * values, lambdas and method references. A day tap writes the new date into that state. The header
 * reads the date back from it, and Select passes it to onSelectButtonClick. The private
 * composables each draw one part and have no state of their own.
 */
package app.compose.calendar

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tallano.designsystem.component.TallanoIconButton as NavigationIconButton
import designsystem.SnappFilledButton as PrimaryButton
import designsystem.SnappOutlinedButton as SecondaryButton
import ph.dranerex.tallano.mystore.impl.ui.marketshare.icons.CalendarIcons
import app.compose.extension.debouncedClickable as clickableWithRipple
import app.design.R as DesignR
import app.resources.R
import app.util.formatTemporal as formatToString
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
import marketshare.calendar.CalendarDimens

/**
 * Calls align(Alignment.End), so it needs a ColumnScope receiver and can only be placed directly
 * inside a Column, as CalendarContent does.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.ActionsFlowRow(
    onSelectClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .align(Alignment.End)
                .padding(CalendarDimens.contentPadding),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // FlowRow moves the buttons onto a second line when the width cannot fit both. spacedBy
        // with Alignment.End keeps them pushed right with an 8dp gap.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        ) {
            SecondaryButton(onClick = onDismissClick, compact = true) {
                Text(text = stringResource(DesignR.string.cancel))
            }
            PrimaryButton(
                onClick = onSelectClick,
                text = stringResource(DesignR.string.select),
                compact = true,
            )
        }
    }
}

/**
 * Draws one cell per calendar slot. Only dates of the month being shown get a Day. The predicates
 * run for each such cell on every composition, so they should be cheap.
 */
@Composable
private fun Calendar(
    state: CalendarState,
    today: LocalDate,
    isDaySelected: (LocalDate) -> Boolean,
    isDayEnabled: (LocalDate) -> Boolean,
    onDayClick: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Square cells, shared by month days and the empty in/out day slots.
    val dayModifier = Modifier.aspectRatio(1f)
    HorizontalCalendar(
        modifier = modifier.padding(horizontal = 16.dp),
        state = state,
        dayContent = { day ->
            if (day.position == DayPosition.MonthDate) {
                val date = day.date
                // Selection and enablement are computed here from the predicates, so Day itself
                // only receives booleans.
                Day(
                    day = day,
                    isToday = date == today,
                    isSelected = isDaySelected(date),
                    isEnabled = isDayEnabled(date),
                    onClick = onDayClick,
                    modifier = dayModifier,
                )
            } else {
                // An empty box of the same square size fills in and out dates, so the grid's
                // columns and rows stay aligned.
                Box(modifier = dayModifier)
            }
        },
    )
}

/**
 * The date comes in as a lambda, so state.selectedDate is read when this header composes rather
 * than when CalendarContent builds its arguments.
 */
@Composable
private fun CalendarHeader(
    selectedDate: () -> LocalDate,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.primary)
                .padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.calendar_header_title),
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
 * The title and both navigation predicates follow the month most in view, which changes as the
 * user swipes through the pager.
 */
@Composable
private fun MonthYearNavigation(
    state: CalendarState,
    canNavigateBackward: (YearMonth) -> Boolean,
    canNavigateForward: (YearMonth) -> Boolean,
    onNavigateBackward: () -> Unit,
    onNavigateForward: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The pattern "MMMM yyyy" gives the full month name and a four-digit year.
        val visibleMonth = rememberFirstMostVisibleMonth(state).yearMonth
        Text(
            text = visibleMonth.formatToString("MMMM yyyy"),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1,
        )
        // Each lambda captures the visible month, so enablement is checked against the month now
        // shown rather than the starting one.
        MonthsNavigation(
            canNavigateBackward = { canNavigateBackward(visibleMonth) },
            canNavigateForward = { canNavigateForward(visibleMonth) },
            onNavigateBackward = onNavigateBackward,
            onNavigateForward = onNavigateForward,
        )
    }
}

/**
 * The enabled flags are read once per composition. The buttons only update when this composable
 * recomposes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MonthsNavigation(
    canNavigateBackward: () -> Boolean,
    canNavigateForward: () -> Boolean,
    onNavigateBackward: () -> Unit,
    onNavigateForward: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
    ) {
        // Compact icon buttons without the minimum touch target padding.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
            LocalContentAlpha provides ContentAlpha.medium,
        ) {
            NavigationIconButton(
                imageVector = CalendarIcons.ChevronLeft,
                onClick = onNavigateBackward,
                enabled = canNavigateBackward(),
                iconSize = CalendarDimens.navigationButtonSize,
            )
            // Keeps the two chevrons 8dp apart, because the minimum touch padding they would
            // otherwise get is turned off.
            Spacer(modifier = Modifier.width(8.dp))
            NavigationIconButton(
                imageVector = CalendarIcons.ChevronRight,
                onClick = onNavigateForward,
                enabled = canNavigateForward(),
                iconSize = CalendarDimens.navigationButtonSize,
            )
        }
    }
}

/**
 * Each label takes weight(1f) and the row uses the same 16dp horizontal padding as Calendar, so
 * the letters line up over the grid columns.
 */
@Composable
private fun WeekHeader(
    daysOfWeek: List<DayOfWeek>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
    ) {
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            for (dayOfWeek in daysOfWeek) {
                // Only the first letter of the day name is shown.
                Text(
                    text = dayOfWeek.getShortDayName().first().toString(),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

/**
 * Public entry point. today defaults to LocalDate.now() and is worked out again on each
 * composition unless the caller passes it in.
 */
@Composable
fun CalendarContent(
    selectedDate: LocalDate,
    minimumAllowedDate: LocalDate,
    maximumAllowedDate: LocalDate,
    onSelectButtonClick: (LocalDate) -> Unit,
    onDismissButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    today: LocalDate = LocalDate.now(),
) {
    // These remember calls have no keys, so each value is computed on the first composition only.
    // Later changes to minimumAllowedDate, maximumAllowedDate or selectedDate do not change the
    // month bounds or the starting month.
    val minYearMonth = remember { YearMonth.from(minimumAllowedDate) }
    val maxYearMonth = remember { YearMonth.from(maximumAllowedDate) }
    val selectedMonth = remember { YearMonth.from(selectedDate) }
    // Uses the library's default weekday order. The same list orders both the letter header and
    // the grid.
    val daysOfWeek = remember { daysOfWeek() }

    // With OutDateStyle.EndOfGrid the library adds trailing dates until every month has six rows,
    // so the grid height stays the same while paging. The raw CalendarState is wrapped together
    // with the allowed range and the first selection.
    val state =
        rememberCalendarContentState(
            rememberCalendarState(
                minYearMonth,
                maxYearMonth,
                selectedMonth,
                outDateStyle = OutDateStyle.EndOfGrid,
            ),
            minimumAllowedDate,
            maximumAllowedDate,
            selectedDate,
        )

    // Vertical scrolling lets the whole picker fit on short screens.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        // The lambda defers the read of state.selectedDate to CalendarHeader.
        CalendarHeader(selectedDate = { state.selectedDate })
        Spacer(modifier = Modifier.height(16.dp))
        MonthYearNavigation(
            state = state.calendarState,
            canNavigateBackward = state::isNotCurrentMonth,
            canNavigateForward = state::isNotLastMonth,
            onNavigateBackward = state::navigateBackward,
            onNavigateForward = state::navigateForward,
        )
        Spacer(modifier = Modifier.height(16.dp))
        WeekHeader(daysOfWeek = daysOfWeek)
        Spacer(modifier = Modifier.height(8.dp))
        Calendar(
            state = state.calendarState,
            today = today,
            isDaySelected = state::isSelected,
            isDayEnabled = state::isWithinActiveRange,
            onDayClick = { date -> state.selectedDate = date },
        )
        // state.selectedDate is read when the button is clicked, so the date sent out is the last
        // one tapped.
        ActionsFlowRow(
            onSelectClick = { onSelectButtonClick(state.selectedDate) },
            onDismissClick = onDismissButtonClick,
        )
    }
}

/**
 * Draws one day as a circle with the day number and a fixed-size box below it. isSelected decides
 * the fill and text color, isToday decides the outline, and isEnabled decides clicks and alpha.
 */
@Composable
private fun Day(
    day: CalendarDay,
    isToday: Boolean,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Today is outlined unless it is also the selected day.
    val showTodayBorder = isToday && !isSelected
    // The border width is 0dp whenever the outline is not shown, so the border modifier still runs
    // but draws no visible ring.
    val borderWidth = (if (showTodayBorder) 1 else 0).dp
    val borderColor =
        if (showTodayBorder) {
            MaterialTheme.colors.onSurface.copy(alpha = 0.56f)
        } else {
            Color.Unspecified
        }
    val backgroundColor = if (isSelected) MaterialTheme.colors.primary else Color.Unspecified
    // Modifier order matters. Padding comes first, so the circle sits 6dp inside the square cell.
    // clip comes before clickable, so the ripple stays inside the circle.
    Column(
        modifier =
            modifier
                .padding(6.dp)
                .clip(CircleShape)
                .border(borderWidth, borderColor, CircleShape)
                .background(backgroundColor)
                .clickableWithRipple(
                    enabled = isEnabled,
                    onClick = { onClick(day.date) },
                ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Disabled days are drawn at ContentAlpha.disabled and cannot be clicked. Enabled days
        // keep the surrounding alpha.
        val contentAlpha = if (isEnabled) LocalContentAlpha.current else ContentAlpha.disabled
        val indicatorColor = Color.Transparent
        CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
            Text(
                text = day.date.dayOfMonth.toString(),
                color = if (isSelected) MaterialTheme.colors.onPrimary else Color.Unspecified,
                style = MaterialTheme.typography.body2,
            )
            // With a transparent color this box keeps its space under the number without drawing
            // anything, so every day's number sits at the same height.
            Box(
                modifier =
                    Modifier
                        .size(CalendarDimens.statusIndicatorWidth, CalendarDimens.statusIndicatorHeight)
                        .background(indicatorColor),
            )
        }
    }
}
