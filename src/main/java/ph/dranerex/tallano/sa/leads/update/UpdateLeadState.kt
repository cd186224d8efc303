/*
 * Holds Compose-observable form state for updating a lead: the action, the call answer, the
 * outcome, notes, telreVik, and a date and time for scheduling. Choosing a call answer or an
 * outcome first clears notes, telreVik and the date, so earlier entries do not carry over. The
 * companion saver stores all nine fields in a fixed order, so the state can be saved and rebuilt
 * with the given maximum date while the minimum date falls back to today.
 */
package ph.dranerex.tallano.sa.leads.update

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import app.util.formatTemporal
import app.util.toIsoOffsetString
import java.time.LocalDate
import java.time.LocalTime
import app.leads.interested.LeadAction
import lead.outcome.LeadOutcome
import lead.outcome.YesNoAnswer

class UpdateLeadState(
    val minimumAllowedDate: LocalDate = LocalDate.now(),
    val maximumAllowedDate: LocalDate,
) {
    var action by mutableStateOf<LeadAction?>(null)
    var scheduled by mutableStateOf(false)
    var flagged by mutableStateOf(false)
    var notes by mutableStateOf("")
    var telreVik by mutableStateOf<String?>(null)
    var calledCustomer by mutableStateOf<YesNoAnswer?>(null)
    var resultType by mutableStateOf<LeadOutcome?>(null)
    var selectedDate by mutableStateOf(LocalDate.now())
    var selectedTime by mutableStateOf(LocalTime.now())

    /**
     * Only notes, telreVik and the date are cleared; the time, scheduled, flagged and action keep
     * their values.
     */
    private fun reset() {
        notes = ""
        telreVik = null
        selectedDate = LocalDate.now()
    }

    fun isValid(): Boolean {
        // Interested passes on its own; any other outcome, null included, needs non-blank notes or
        // telreVik, so a null outcome with notes "x" is valid.
        val validResultType =
            resultType == LeadOutcome.Interested || (notes.isNotBlank() || telreVik?.isNotBlank() == true)

        return validResultType
    }

    fun chooseResultType(resultType: LeadOutcome) {
        reset()
        this.resultType = resultType
    }

    fun formatDateTime(): String {
        return toIsoOffsetString(selectedDate, selectedTime)
    }

    fun formatDate(): String {
        return selectedDate.formatTemporal("MMM dd, yyyy")
    }

    fun formatTime(): String {
        return selectedTime.formatTemporal("hh:mm a")
    }

    fun onDateSelected(localDate: LocalDate) {
        // Any pick, even the same date again, sets scheduled back to false.
        selectedDate = localDate
        scheduled = false
    }

    fun onCustomerCalled(calledCustomer: YesNoAnswer) {
        reset()
        // Also clears the outcome, which leaves none selected until one is chosen again.
        resultType = null
        this.calledCustomer = calledCustomer
    }

    fun onNotesChanged(value: String) {
        // Caps notes at 1000 characters; a 1200-character paste keeps its first 1000.
        notes = value.take(1000)
    }

    companion object {
        fun saver(maximumAllowedDate: LocalDate): Saver<UpdateLeadState, Any> = listSaver(
            save = {
                listOf(
                    it.action,
                    it.scheduled,
                    it.flagged,
                    it.notes,
                    it.telreVik,
                    it.calledCustomer,
                    it.resultType,
                    it.selectedDate,
                    it.selectedTime,
                )
            },
            restore = { value ->
                UpdateLeadState(
                    maximumAllowedDate = maximumAllowedDate
                ).apply {
                    // Indices follow the order of the save list; both sides must change together
                    // or the casts fail.
                    action = value[0] as LeadAction?
                    scheduled = value[1] as Boolean
                    flagged = value[2] as Boolean
                    notes = value[3].toString()
                    telreVik = value[4] as String?
                    calledCustomer = value[5] as YesNoAnswer?
                    resultType = value[6] as LeadOutcome?
                    selectedDate = value[7] as LocalDate
                    selectedTime = value[8] as LocalTime
                }
            }
        )
    }
}
