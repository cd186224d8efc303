/*
 * Drives the repayment-method step of the product calculator: it keeps a RepaymentState of the
 * chosen repayment option, bank, branch, account type, account name and number, and submits them
 * to the form repository. Each public update runs inside actionOn for RepaymentState, writes the
 * state with setState and then calls checkToUpdateConfirmState, which recomputes isConfirmEnable.
 * On creation it loads the repayment options and preselects the one coded "OTHER". Backend
 * failures from loading and from confirm are both mapped by API error code to UI error states,
 * though the two differ in their fallback handler.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment

import androidx.lifecycle.SavedStateHandle
import app.injection.UiState as ApiErrorState
import app.error.ApiErrorSource
import app.form.applicant.FormRepository
import app.ui.util.nullIfBlank
import application.form.ApplicationFormBaseDataFlow
import application.form.CompletedStateFactory
import application.form.EmptyStateFactory
import application.form.IdleState
import application.form.InitialStateFactory
import application.form.SafeActionOnCoroutine
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import events.EventSink
import loan.LoanTokenManager
import logging.Logger
import ph.dranerex.tallano.exceptions.BadRequestError
import ph.dranerex.tallano.form.impl.model.api.request.RepaymentMethodRequest
import ph.dranerex.tallano.form.impl.model.presentation.AccountType2 as AccountType
import ph.dranerex.tallano.form.impl.model.presentation.BankBranch
import ph.dranerex.tallano.form.impl.model.presentation.BankName
import ph.dranerex.tallano.form.impl.model.presentation.RepayLoan
import ph.dranerex.tallano.form.impl.ui.analytics.FormAnalyticsEvent
import app.util.collapseSpaces
import app.injection.UiState

/**
 * The token manager and RepaymentArgs come from the assisted factory at creation time; the other
 * dependencies come from the injection graph. The args supply the offer, installment, loan and
 * analytics fields used by confirm.
 */
class ProductCalculatorRepaymentViewModel @AssistedInject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: EventSink,
    private val repository: FormRepository,
    @Assisted
    private val loanTokenManager: LoanTokenManager,
    @Assisted
    private val args: RepaymentArgs
) : ApplicationFormBaseDataFlow(RepaymentState(), savedStateHandle) {

    init {
        // Runs once per ViewModel instance, so the repayment list is fetched as soon as the
        // screen's model is created.
        getInitialRepayLoan()
    }

    private fun getInitialRepayLoan() {
        actionOn(
            RepaymentState::class,
            onAction = { state -> with(state) {
                sendEvent(InitialStateFactory)
                // Only the first option whose code is exactly "OTHER" is applied; if the list has
                // none, the state keeps no repayLoan and no preselection happens.
                repository.getRepayments().firstOrNull { it.code == "OTHER" }?.let {
                    updateRepayLoan(it)
                }
                sendEvent(IdleState)
                sendEvent(CompletedStateFactory)
            } },
            onError = { exception, _ ->
                Logger.error(exception)
                sendEvent(EmptyStateFactory)
                when ((exception as? ApiErrorSource)?.apiError?.code) {
                    "LOS42213" -> {
                        val detailApiError = (exception as? ApiErrorSource)?.apiError
                        sendEvent {
                            ApiErrorState.OnInvalidStatus(detailApiError?.title, detailApiError?.message!!, exception)
                        }
                    }

                    "LOS50300" -> {
                        val detailApiError = (exception as? ApiErrorSource)?.apiError
                        sendEvent { ApiErrorState.OnMaintenance(detailApiError?.message!!, exception) }
                    }

                    in listOf(
                        "LOS40301",
                        "LOS40401",
                        "LOS40402",
                        "LOS40403",
                        "LOS40406",
                        "LOS42204",
                        "LOS42205",
                        "LOS50000",
                        "LOS50011"
                    ) -> {
                        val detailApiError = (exception as? ApiErrorSource)?.apiError
                        val message = detailApiError?.message
                        // An empty server message would leave nothing to show, so that case is
                        // handed to the generic handler instead.
                        if (!message.isNullOrEmpty()) {
                            sendEvent { ApiErrorState.OnError(detailApiError?.title, message, exception) }
                        } else {
                            SafeActionOnCoroutine(this).invoke(exception)
                        }
                    }

                    else -> SafeActionOnCoroutine(this).invoke(exception)
                }
            }
        )
    }

    private fun checkToUpdateConfirmState() {
        actionOn(RepaymentState::class) { state -> with(state) {
            val state: RepaymentState = this
            // Choosing the "OTHER" option enables confirm with no bank details at all, because
            // updateRepayLoan has just cleared them.
            val toOtherAccount = state.repayLoan?.code == "OTHER"
            // Outside "OTHER", every bank field is needed: for example, accountName "   " with all
            // other fields set still gives false, because isNotBlank fails on whitespace.
            val isConfirmEnable =
                toOtherAccount || (
                    (state.accountName != null && state.accountName.isNotBlank() &&
                        state.accountNumber != null && state.accountNumber.isNotBlank()) &&
                        state.repayLoan?.code != null &&
                        state.bankBranch != null &&
                        state.bankName != null &&
                        state.accountType != null
                    )
            val newState = state.copy(isConfirmEnable = isConfirmEnable)
            setState { _ -> newState }
        } }
    }

    /**
     * Stores the raw text as typed; spaces and dashes are only removed later, when confirm builds
     * the request.
     */
    fun updateAccountNumber(accountNumber: CharSequence?) {
        actionOn(RepaymentState::class) { state -> with(state) {
            (this as RepaymentState).let {
                setState { _ -> it.copy(accountNumber = accountNumber?.toString()) }
            }
            checkToUpdateConfirmState()
        } }
    }

    fun confirm() {
        // Fallback for confirm's errors: a BadRequestError with code LOS40000 shows the first
        // nested error's message, or the top-level message, or an empty string; anything else
        // becomes a plain ErrorState.
        val onConfirmError: suspend (Exception) -> Unit = { exception ->
            when (exception) {
                is BadRequestError -> {
                    val error = exception.error
                    when (error.code) {
                        "LOS40000" -> {
                            val message = error.errors?.firstOrNull()?.message ?: error.message
                            sendEvent { ApiErrorState.OnError(message = message.orEmpty(), error = exception) }
                        }

                        else -> sendEvent { UiState.ErrorState(exception = exception) }
                    }
                }

                else -> sendEvent { UiState.ErrorState(exception = exception) }
            }
        }
        actionOn(
            RepaymentState::class,
            onAction = { state -> with(state) {
                sendEvent(InitialStateFactory)
                // requireNotNull throws IllegalArgumentException when no repayment option is
                // selected, so no request is sent.
                val repayment = requireNotNull(repayLoan?.code)

                val request = RepaymentMethodRequest(
                    repayment,
                    bankBranch?.syncCode,
                    accountType?.code,
                    bankName?.name,
                    accountName.nullIfBlank()?.collapseSpaces(),
                    accountNumber?.replace("[ -]".toRegex(), "")?.nullIfBlank(),
                    offerId = args.offerId,
                    monthlyInstallmentAmount = args.monthlyInstallmentAmount
                )

                // checkNotNull throws IllegalStateException when the token manager holds no token;
                // the analytics event and the success event below run only after this call returns
                // without throwing.
                repository.submitRepayment(checkNotNull(loanTokenManager.token), args.loanUuid, request)
                analytics.handleEvent(FormAnalyticsEvent.Event(
                    param = FormAnalyticsEvent.Param(
                        args.loanUuid,
                        args.contractNumber,
                        args.claimCode,
                        "2BOD_SUBMIT_APPROVAL",
                        args.applicationStatus.name
                    )
                ))

                // Success is signalled before the idle and completed states are sent.
                sendEvent { RepaymentEvent.SuccessfullySubmitted }
                sendEvent(IdleState)
                sendEvent(CompletedStateFactory)
            } },
            onError = { exception, _ ->
                Logger.error(exception)
                sendEvent(EmptyStateFactory)
                when ((exception as? ApiErrorSource)?.apiError?.code) {
                    "LOS42213" -> {
                        val detailApiError = (exception as? ApiErrorSource)?.apiError
                        sendEvent {
                            ApiErrorState.OnInvalidStatus(detailApiError?.title, detailApiError?.message!!, exception)
                        }
                    }

                    "LOS50300" -> {
                        val detailApiError = (exception as? ApiErrorSource)?.apiError
                        sendEvent { ApiErrorState.OnMaintenance(detailApiError?.message!!, exception) }
                    }

                    in listOf(
                        "LOS40301",
                        "LOS40401",
                        "LOS40402",
                        "LOS40403",
                        "LOS40406",
                        "LOS42204",
                        "LOS42205",
                        "LOS50000",
                        "LOS50011"
                    ) -> {
                        val detailApiError = (exception as? ApiErrorSource)?.apiError
                        val message = detailApiError?.message
                        if (!message.isNullOrEmpty()) {
                            sendEvent { ApiErrorState.OnError(detailApiError?.title, message, exception) }
                        } else {
                            onConfirmError(exception)
                        }
                    }

                    else -> onConfirmError(exception)
                }
            }
        )
    }

    fun updateBankBranch(bankBranch: BankBranch) {
        actionOn(RepaymentState::class) { state -> with(state) {
            // Only the branch changes here; updateBankName is what clears a branch when the bank
            // changes.
            setState { _ -> copy(bankBranch = bankBranch) }

            checkToUpdateConfirmState()
        } }
    }

    fun updateRepayLoan(repayLoan: RepayLoan) {
        actionOn(RepaymentState::class) { state -> with(state) {
            // The change event is sent before the state is updated, and it carries the newly
            // chosen option.
            sendEvent { RepaymentEvent.OnRepayLoanChanged(repayLoan) }
            // Choosing a repayment option clears all previously entered bank details.
            setState { _ ->
                copy(
                    repayLoan = repayLoan,
                    bankName = null,
                    bankBranch = null,
                    accountType = null,
                    accountName = null,
                    accountNumber = null
                )
            }

            checkToUpdateConfirmState()
        } }
    }

    fun updateAccountType(accountType: AccountType) {
        actionOn(RepaymentState::class) { state -> with(state) {
            setState { _ -> copy(accountType = accountType) }

            checkToUpdateConfirmState()
        } }
    }

    /**
     * Unlike updateAccountNumber, this leaves the state unchanged and only emits a validation
     * event built from the selected bank's allowed lengths and pattern. With no bank selected, the
     * lengths list is empty and the pattern is null.
     */
    fun onUpdateAccountNumber(accountNumber: CharSequence) {
        actionOn(RepaymentState::class) { state -> with(state) {
            sendEvent {
                RepaymentEvent.OnAccountNumberChanged(
                    validLengths = bankName?.length ?: emptyList(),
                    regexPattern = bankName?.regex?.toRegex(),
                    accountNumber = accountNumber
                )
            }
        } }
    }

    fun updateBankName(bankName: BankName) {
        actionOn(RepaymentState::class) { state -> with(state) {
            // The selected account type and account fields are kept; only the branch is reset
            // along with the new bank.
            sendEvent { RepaymentEvent.OnBankNameChanged(bankName) }
            // A new bank invalidates the selected branch.
            setState { _ -> copy(bankName = bankName, bankBranch = null) }

            checkToUpdateConfirmState()
        } }
    }

    fun updateAccountName(accountName: CharSequence) {
        actionOn(RepaymentState::class) { state -> with(state) {
            // The name is stored untrimmed; blank values are rejected by the confirm check and
            // dropped when the request is built.
            setState { _ -> copy(accountName = accountName.toString()) }

            checkToUpdateConfirmState()
        } }
    }

    companion object

    @AssistedFactory
    interface ViewModelFactory {
        /**
         * Hilt or Dagger cannot provide these two values, so callers must pass the loan's token
         * manager and the screen arguments when they create the ViewModel.
         */
        fun create(loanTokenManager: LoanTokenManager, args: RepaymentArgs): ProductCalculatorRepaymentViewModel
    }
}
