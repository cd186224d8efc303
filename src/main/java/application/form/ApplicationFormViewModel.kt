/*
 * Keeps the application form's shared state in a uniflow data flow backed by the saved state
 * handle, next to a form holder built on the same handle and the loan token. setFormState replaces
 * the state from loaded application details, and formState reads it back for the screens.
 */
package application.form

import androidx.lifecycle.SavedStateHandle
import app.injection.ApplicationFormState
import application.form.holder.FormHolder
import io.uniflow.android.AndroidDataFlow
import loan.LoanTokenManager
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationDetails

class ApplicationFormViewModel(
	savedStateHandle: SavedStateHandle,
) : AndroidDataFlow(
	ApplicationFormState(),
	savedStateHandle,
), LoanTokenManager {

	val formHolder = FormHolder(
		savedStateHandle = savedStateHandle,
	)

	fun setFormState(applicationDetails: ApplicationDetails) {
		action {
			with(applicationDetails) {
				val loanInfo = applicationDetails.loan
				val customerInfo = applicationDetails.customer

				setState {
					// The state is built anew, so nothing from the previous state is kept; the
					// menu flags come straight from the details' status checks, and the rest from
					// the loan and customer info.
					ApplicationFormState(
						optionsMenu = ApplicationFormState.OptionsMenu(
							canCancelApplication = applicationDetails.isInProgress,
							canReportInternalCode = applicationDetails.isContractReady,
							canReprocessApplication = applicationDetails.isResubmitPending,
						),
						loanUuid = loanInfo.uuid,
						contractNumber = loanInfo.contractNumber,
						claimCode = loanInfo.claimCode,
						customerName = customerInfo.fullName,
						applicationStatus = loanInfo.status,
					)
				}
			}
		}
	}

	/**
	 * The cast holds while every state set is an ApplicationFormState, as the initial state and
	 * setFormState are.
	 */
	val formState: ApplicationFormState get() = state as ApplicationFormState

	/**
	 * The loan token the form's calculator calls are made with, kept for the form's screens; null
	 * until the loan's briretro is chosen.
	 */
	override var token: String? = null
}
