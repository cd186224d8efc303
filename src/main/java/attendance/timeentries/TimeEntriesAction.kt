/*
 * Names the one screen action: filtering entries to a cut-off's dates.
 */
package attendance.timeentries

import ph.dranerex.tallano.attendance.impl.data.model.presentation.AttendanceCutOff

sealed interface TimeEntriesAction {
    data class Filter(val cutOff: AttendanceCutOff) : TimeEntriesAction
}
