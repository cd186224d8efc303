/*
 * Drives a plan-selection screen whose state starts with the insurance programs from the
 * navigation arguments; init then loads content from the repository, and taps record the chosen
 * plan. On confirm, a newly chosen plan is sent to the repository together with the loan token and
 * navigation arguments, and the returned figures go out in a confirmation event. Without a new
 * plan, an unchanged event is sent instead. Fetch failures are mapped by API error code to screen
 * events or analytics reports, and then the placeholder is set to an error state.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real

import analytics.errors.reportApiError
import androidx.lifecycle.SavedStateHandle
import fendazo.FormEvent
import app.form.applicant.FormRepository
import app.error.ApiErrorSource
import events.EventSink
import loan.LoanTokenManager
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import timber.log.Timber
import app.injection.AsyncState
import app.injection.UiState
import fendazo.VasPlanState
import fendazo.VasPlanViewModel

internal class RealVasPlanViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: FormRepository,
    private val analytics: EventSink,
    private val loanTokenManager: LoanTokenManager,
    private val args: RealVasPlanNavArgument
) : VasPlanViewModel(savedStateHandle, VasPlanState(insurancePrograms = args.fendaZo)) {

    init {

        // The argument and repository properties are already assigned here because they are
        // primary-constructor properties. A null loan token at this point makes checkNotNull throw
        // inside the action.
        fetchPlans()
    }

    override fun onPlanClicked(insuranceProgram: InsuranceProgram) {
        // The copy changes only selectedPlan. Tapping the same plan twice leaves the state as it
        // was.
        actionOn(VasPlanState::class) { state ->
            setState { _ -> state.copy(selectedPlan = insuranceProgram) }
        }
    }

    override fun onConfirm() {
        safeActionOn<VasPlanState>({ state ->
            // Only a plan that is not selected yet is sent to the backend
            val scoringResult = state.selectedPlan?.takeIf { !it.isSelected }?.let {
                // Inside this block, loanUuid, typeCode, offerCode and downpayment come from the
                // navigation arguments, while serviceUid is the code of the chosen plan.
                with(args) {
                    repository.confirmRealVasPlan(
                        loanToken = checkNotNull(loanTokenManager.token),
                        loanUuid = loanUuid,
                        typeCode = typeCode,
                        commodityUid = offerCode,
                        serviceUid = it.code,
                        downPayment = downpayment
                    )
                }
            }

            // A null result means that no plan was chosen or that the chosen plan already had
            // isSelected set. In either case no request is made.
            if (scoringResult != null) {
                sendEvent {
                    FormEvent.OnConfirmed(
                        RealVasPlanResult(
                            scoringResult.offerCode,
                            scoringResult.insurancePrograms,
                            scoringResult.goodsPrice,
                            scoringResult.specialDiscount,
                            scoringResult.discountedGoodsPrice,
                            scoringResult.monthlyInstallmentAmount,
                            scoringResult.financeAmount,
                            scoringResult.processingFee,
                            scoringResult.monthlyProcessingFee
                        )
                    )
                }
            } else {
                sendEvent { FormEvent.OnPlanUnchanged }
            }
        })
    }

    override fun onError(e: Throwable?) {
        with(analytics) {
            // The claim code from the navigation arguments goes with every reported error, and the
            // analytics sink is the receiver that reportApiError needs.
            reportApiError(e, args.claimCode)
        }
    }

    override fun fetchPlans() {

        // On success the state handed to onAction is copied with a Success placeholder and the
        // fetched content. Any failure goes to handleFetchError.
        actionOn(
            VasPlanState::class,
            onAction = { state ->
                val data = repository
                    .getBankBranches(
                        loanToken = checkNotNull(loanTokenManager.token),
                        loanUuid = args.loanUuid,
                        bankCode = args.typeCode
                    )

                setState { _ ->
                    state.copy(
                        placeholderState = AsyncState.Success,
                        content = data.content
                    )
                }

            },
            onError = { e, state ->
                handleFetchError(e = e, state = state)
            }
        )
    }

    private suspend fun handleFetchError(e: Exception, state: VasPlanState) {
        Timber.e(e)
        // The loading indicator is cleared before any error event is sent, whichever branch
        // follows.
        sendEvent { UiState.OnLoading(false) }
        when (e) {
            is ApiErrorSource -> {
                // A null apiError, or a code not listed below, ends in onError.
                when (e.apiError?.code) {
                    "LOS42213" ->
                        sendEvent {
                            UiState.OnInvalidStatus(
                                title = e.apiError?.title,
                                message = e.apiError?.message.orEmpty(),
                                error = e
                            )
                        }

                    "LOS50300" ->
                        sendEvent {
                            UiState.OnMaintenance(
                                message = e.apiError?.message.orEmpty(),
                                error = e
                            )
                        }

                    // The backend message is shown when present, otherwise the error is reported
                    "LOS40301", "LOS40401", "LOS40402", "LOS40403",
                    "LOS40406", "LOS42204", "LOS42205",
                    "LOS50000", "LOS50011" ->
                        e.apiError?.message
                            ?.takeIf(String::isNotEmpty)
                            ?.let { sendEvent { UiState.OnError(title = e.apiError?.title, message = it, error = e) } }
                            ?: onError(e)

                    else -> onError(e)
                }
            }

            else -> onError(e)
        }

        // This runs after every branch, including those that only report, so each failed fetch
        // leaves the placeholder in the Error state.
        setState { _ -> state.copy(placeholderState = AsyncState.Error) }
    }

    interface Factory {
        fun create(loanTokenManager: LoanTokenManager, args: RealVasPlanNavArgument): RealVasPlanViewModel
    }
}
