/*
 * Keeps the form state for sending an internal code report on one loan and submits it through the
 * repository. The update methods copy the current InternalCodeState with a new note or a new code
 * and name, and confirm reads that state. An internal code must therefore be chosen before confirm
 * is called. On success, confirm emits an initial state, then the result message, then idle and
 * completed states. On failure, it logs the error, emits an empty state, and lets the API error
 * code pick the error event.
 */
package ph.dranerex.tallano.form.impl.ui.options.internalcode

import androidx.lifecycle.SavedStateHandle
import app.flow.state.ActionFlow
import app.injection.UiState.OnError
import app.injection.UiState.OnInvalidStatus
import app.injection.UiState.OnMaintenance
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import application.form.ApplicationFormBaseDataFlow
import application.form.CompletedStateFactory
import application.form.EmptyStateFactory
import application.form.IdleState
import application.form.InitialStateFactory
import app.error.ApiErrorSource
import app.util.collapseSpaces
import app.form.applicant.ApplicationFormRepository
import logging.Logger
import app.injection.UiState.ErrorState
import validation.hasText

class InternalCodeViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val repository: ApplicationFormRepository,
    @Assisted private val loanUuid: String
) : ApplicationFormBaseDataFlow(InternalCodeState(), savedStateHandle) {

    /**
     * Callers supply the loan identifier through this factory when the view model is created.
     */
    @AssistedFactory
    interface InternalCodeViewModelFactory {
        fun create(loanUuid: String): InternalCodeViewModel
    }
    fun confirm() {
        ActionFlow(this).collectSafely(
            onAction = {
                sendEvent(InitialStateFactory)

                with(it as InternalCodeState) {
                    // requireNotNull throws when no internal code has been selected, so the
                    // repository call never gets a null code; a null note stays null instead of
                    // passing through collapseSpaces.
                    val result = repository.sendReport(
                        loanUuid = loanUuid,
                        internalCode = requireNotNull(internalCode),
                        additionalInfoCode = additionalInfoCode,
                        notes = note?.collapseSpaces(),
                    )
                    // The result message is sent before IdleState and CompletedStateFactory, so
                    // observers receive it before the completed state arrives.
                    sendEvent { InternalCodeResult.OnReportSubmitted(result) }
                    sendEvent(IdleState)
                    sendEvent(CompletedStateFactory)
                }
            },
            onError = { throwable, _ ->
                Logger.error(throwable)
                sendEvent(EmptyStateFactory)
                // Known API error codes get a dedicated event; anything else falls back to a generic error.
                when (throwable) {
                    is ApiErrorSource -> {
                        // For each listed code, a null or empty message falls back to ErrorState,
                        // and so does a null apiError. For example, "LOS50300" with an empty
                        // message yields ErrorState rather than OnMaintenance.
                        when (throwable.apiError?.code) {
                            "LOS42213" -> throwable.apiError?.message?.takeIf { it.isNotEmpty() }?.let { message ->
                                sendEvent { OnInvalidStatus(throwable.apiError?.title, message, throwable) }
                            } ?: sendEvent { ErrorState(exception = throwable) }
                            "LOS50300" -> throwable.apiError?.message?.takeIf { it.isNotEmpty() }?.let { message ->
                                sendEvent { OnMaintenance(message, throwable) }
                            } ?: sendEvent { ErrorState(exception = throwable) }
                            "LOS40301",
                            "LOS40401",
                            "LOS40402",
                            "LOS40403",
                            "LOS40406",
                            "LOS42204",
                            "LOS42205",
                            "LOS50000",
                            "LOS50011" -> {
                                // These codes share one branch and show the API title and message
                                // through OnError.
                                throwable.apiError?.message?.takeIf { it.isNotEmpty() }?.let { message ->
                                    sendEvent { OnError(throwable.apiError?.title, message, throwable) }
                                } ?: sendEvent { ErrorState(exception = throwable) }
                            }
                            else -> sendEvent { ErrorState(exception = throwable) }
                        }
                    }
                    else -> sendEvent { ErrorState(exception = throwable) }
                }
            }
        )
    }

    /**
     * Text that fails hasText is stored as null, so no note is sent for it.
     */
    fun updateNote(note: CharSequence) {
        action { state ->
            setState { _ -> (state as InternalCodeState).copy(note = note.toString().takeIf { it.hasText() }) }
        }
    }

    fun updateReport(report: ReportData) {
        action { current ->
            val state = current as InternalCodeState
            // Only the pair matching the report type is overwritten and the other pair is kept, so
            // the internal code and the additional info can be chosen in either order.
            when (report.type) {
                ReportType.INTERNAL_CODE_TYPE -> setState { _ -> state.copy(internalCode = report.code, internalCodeName = report.name) }
                ReportType.ADDITIONAL_INFO_TYPE -> setState { _ -> state.copy(additionalInfoCode = report.code, additionalInfoName = report.name) }
            }
        }
    }
}
