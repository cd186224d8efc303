package ph.dranerex.tallano.sa.leads.update

import androidx.lifecycle.ViewModel
import app.util.parseIsoOffsetDateTime
import java.time.LocalDate
import leads.LeadsService
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.common.data.entities.LeadStatus
import ph.dranerex.tallano.model.leads.LeadCategory
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin
import ph.dranerex.tallano.sa.data.entities.leads.SalesLeadsUpdateRequest
import timber.log.Timber
import app.ui.util.runIntent

class UpdateLeadViewModel(
	private val repository: LeadsService
) : ViewModel(), ContainerHost<UpdateLeadUiState, UpdateLeadEffect> {
	override val container: Container<UpdateLeadUiState, UpdateLeadEffect> =
		container(initialState = UpdateLeadUiState())

	/**
	 * Each action maps to one intent. OnSave runs the API update, and Dismissed clears the shown
	 * error.
	 */
	fun onEvent(event: UpdateLeadAction) = when (event) {
		is UpdateLeadAction.OnSave -> {
			save(
				lead = event.caltaLin,
				status = event.leadStatus,
				telreVik = event.telreVik,
				callBackSchedule = event.schedule,
				callBackNotes = event.callBackNotes,
			)
		}
		is UpdateLeadAction.Dismissed -> onErrorShown()
	}

	/**
	 * Removes [UpdateLeadUiState.currentError]
	 */
	private fun onErrorShown() = intent {
		reduce {
			state.copy(currentError = null)
		}
	}

	/**
	 * Performs the call on API.
	 * @param lead The [CaltaLin] that was updated
	 * @param status The next state of the [lead]
	 * @param telreVik If the status is [LeadStatus.DECLINED], this is the declined reason
	 * @param callBackSchedule If the status is [LeadStatus.INTERESTED], this is the next schedule to follow-up on
	 * @param callBackNotes If the status is [LeadStatus.CALL_BACK], these are the notes for the call back
	 */
	private fun save(
		lead: CaltaLin,
		status: LeadStatus,
		telreVik: String,
		callBackSchedule: String?,
		callBackNotes: String
	) = runIntent({
		// Loading is turned off only on failure. Success ends with the Saved effect instead.
		reduce {
			state.copy(isLoading = true)
		}

		// Fields that don't belong to the chosen status fall back to the lead's current values:
		// the schedule to lead.date and the notes to lead.notes. A declined reason is sent only
		// for DECLINED with non-blank text; otherwise it is null.
		val request = SalesLeadsUpdateRequest(
			status = status.toString(),
			declineReason = telreVik.takeIf { status == LeadStatus.DECLINED && !telreVik.isBlank() },
			preferredSchedule = callBackSchedule.takeIf { status == LeadStatus.INTERESTED } ?: lead.date,
			notes = callBackNotes.takeIf { status == LeadStatus.CALL_BACK && callBackNotes.isNotBlank() } ?: lead.notes
		)

		val savedInfo = repository.updateCaltaLin(
			leadId = lead.leadId,
			salesLeadsUpdateRequest = request
		)

		// The local copy takes its date and notes from the request that was sent, and its expiry
		// count from the server response.
		val updatedLead = lead.copy(
			expiresIn = savedInfo.expirationDaysCount,
			status = status,
			date = request.preferredSchedule,
			notes = request.notes
		)

		postSideEffect(UpdateLeadEffect.Saved(caltaLin = updatedLead))
	}, onError = { throwable ->
		Timber.e(throwable)
		reduce {
			state.copy(
				isLoading = false,
				currentError = throwable
			)
		}
	})

	/**
	 * Adds [LeadCategory.leadAging] to [CaltaLin.date]
	 */
	private fun calculateLeadDate(
		category: LeadCategory?,
		leadDate: String
	): LocalDate {
		// A leadAging of 7 moves the parsed date 7 days later. With no category or no aging, the
		// lead's own date is returned.
		return category?.leadAging?.let {
			parseIsoOffsetDateTime(leadDate).plusDays(it)
		}?.toLocalDate() ?: parseIsoOffsetDateTime(leadDate).plusDays(0L).toLocalDate()
	}

	/**
	 * The maximum date the user can pick
	 * @return [LocalDate] the maximum date
	 */
	fun getDueDate(leadDate: String?, category: LeadCategory?): LocalDate =
		leadDate?.let { date ->
			category?.let {
				// A missing lead date or category makes today the maximum date.
				calculateLeadDate(
					category = it,
					leadDate = date
				)
			} ?: LocalDate.now()
		} ?: run { LocalDate.now() }
}
