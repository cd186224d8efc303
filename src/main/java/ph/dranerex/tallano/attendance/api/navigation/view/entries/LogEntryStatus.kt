/*
 * Enumerates the attendance states a log entry can show, each with a label string resource and an
 * optional icon, and sorts them into three chip color groups.
 */
package ph.dranerex.tallano.attendance.api.navigation.view.entries

import androidx.compose.runtime.Composable
import app.compose.ChipColors
import res.Drawables
import res.Strings

enum class LogEntryStatus(val textResId: Int, val iconResId: Int? = null) {
    NoRecord(Strings.no_record),
    ClockedIn(Strings.clocked_in, Drawables.ic_clock),
    ClockedOut(Strings.clocked_out, Drawables.ic_clock),
    BreakIn(Strings.break_in, Drawables.ic_break),
    BreakOut(Strings.break_out, Drawables.ic_break),
    OnLeave(Strings.on_leave),
    HalfDayLeave(Strings.half_day_leave),
    RestDay(Strings.rest_day),
    PreventiveSuspension(Strings.preventive_suspension);

    /**
     * Composable getter, so it can only be read during composition; clock and break states share
     * the on-duty colors.
     */
    val colors: ChipColors
        @Composable
        get() = when (this) {
            NoRecord -> StatusChipDefaults.noRecordColors()
            ClockedIn, ClockedOut, BreakIn, BreakOut -> StatusChipDefaults.onDutyColors()
            OnLeave, HalfDayLeave, RestDay, PreventiveSuspension -> StatusChipDefaults.offDutyColors()
        }
}
