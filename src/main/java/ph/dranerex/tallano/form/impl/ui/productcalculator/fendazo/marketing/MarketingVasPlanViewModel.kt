/*
 * Loads marketing session content and insurance programs for the session and type code in the
 * navigation arguments, tracks which program the user picks, and on confirm requests a
 * confirmation for that program. Creating the view model starts the load at once, from init. The
 * shared VasPlanState carries the flow: fetchPlans fills content and programs or marks an error,
 * onPlanClicked writes selectedPlan, and onConfirm reads it. Failures are logged and mapped by API
 * error code to UI events, and confirmed amounts are sent as an OnConfirmed event.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing

import androidx.lifecycle.SavedStateHandle
import app.error.ApiErrorSource
import app.form.applicant.MarketingFormRepository
import application.form.EmptyStateFactory
import app.injection.UiState.OnError
import app.injection.UiState.OnInvalidStatus
import app.injection.UiState.OnMaintenance
import app.injection.AsyncState.Error
import app.injection.AsyncState.Success
import logging.Logger
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import fendazo.FormEvent.OnConfirmed
import fendazo.FormEvent.OnPlanUnchanged
import fendazo.VasPlanState
import fendazo.VasPlanViewModel

class MarketingVasPlanViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: MarketingFormRepository,
    private val args: MarketingVasPlanNavArgument
) : VasPlanViewModel(savedStateHandle, VasPlanState()) {

    init {
        // Runs during construction, so args must already hold the session id and type code when
        // the view model is built.
        fetchPlans()
    }

    override fun fetchPlans() {
        actionOn(
                VasPlanState::class,
                { state ->
                    setState { _ -> VasPlanState() }

                    val uiContent = repository.getMarketingSession(
                        sessionId = args.sessionId,
                        args.typeCode
                    )

                    // The selected plan of the state the action started with is kept
                    setState { _ ->
                        state.copy(
                            placeholderState = Success,
                            content = uiContent.content,
                            insurancePrograms = uiContent.insurancePrograms
                        )
                    }
                },
                onError = { e, state ->
                    Logger.e(e)
                    sendEvent(EmptyStateFactory)

                    if (e is ApiErrorSource) {
                        // This mapping runs only for errors implementing ApiErrorSource. A null
                        // apiError or an unlisted code falls to else, so only the earlier
                        // EmptyStateFactory event is sent. The state still ends as Error below.
                        when (e.apiError?.code) {
                            "LOS40301",
                            "LOS40401",
                            "LOS40402",
                            "LOS40403",
                            "LOS40406",
                            "LOS42204",
                            "LOS42205",
                            "LOS50000",
                            "LOS50011" -> {
                                val message = e.apiError?.message
                                // A null or empty message sends no OnError. A message of only
                                // spaces is not empty, so it is still sent.
                                if (!message.isNullOrEmpty()) {
                                    sendEvent { OnError(title = e.apiError?.title, message = message, error = e) }
                                }
                            }

                            "LOS42213" -> sendEvent {
                                // Unlike the OnError case, this event is sent even without a
                                // message, because a null message becomes an empty string.
                                OnInvalidStatus(
                                    title = e.apiError?.title,
                                    message = e.apiError?.message.orEmpty(),
                                    error = e
                                )
                            }

                            "LOS50300" -> sendEvent { OnMaintenance(message = e.apiError?.message.orEmpty(), error = e) }

                            else -> { /* Not Handled */ }
                        }
                    }

                    setState { _ -> state.copy(placeholderState = Error) }
                }
            )
    }

    override fun onPlanClicked(insuranceProgram: InsuranceProgram) {
        // Overwrites any earlier pick, and nothing here clears it back to null.
        actionOn(VasPlanState::class) { state ->
                setState { _ -> state.copy(selectedPlan = insuranceProgram) }
            }
    }

    override fun onConfirm() {
        safeActionOn<VasPlanState>({ state ->
            val selectedInsuranceProgram = state.selectedPlan
            when {
                // With no pick yet, selectedPlan is null and OnPlanUnchanged is sent without a
                // repository call. A program whose isSelected is already true is handled the same
                // way, so only a program with isSelected false leads to confirmation.
                selectedInsuranceProgram == null || selectedInsuranceProgram.isSelected -> {
                    sendEvent { OnPlanUnchanged }
                }

                else -> {
                    val response = repository.getMarketingConfirmation(
                        sessionId = args.sessionId,
                        typeCode = args.typeCode,
                        selectedInsuranceProgram.code
                    )

                    sendEvent {
                        // The four amounts from the confirmation response are passed on unchanged.
                        OnConfirmed(
                            MarketingVasPlanResult(
                                monthlyInstallmentAmount = response.monthlyInstallmentAmount,
                                financeAmount = response.financeAmount,
                                processingFee = response.processingFee,
                                monthlyProcessingFee = response.monthlyProcessingFee
                            )
                        )
                    }
                }
            }
        })
    }

    interface ViewModelFactory {
        /**
         * Callers supply only the navigation arguments; the other constructor parameters are not
         * part of this signature.
         */
        fun create(args: MarketingVasPlanNavArgument): MarketingVasPlanViewModel
    }
}
