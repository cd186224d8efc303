/*
 * Collects the details for repaying a loan: the repay-loan choice, bank, branch, account type,
 * account name and account number, then submits them. The view model is built through an assisted
 * factory that reads the inherited form state and the navigation arguments. Each RepaymentState
 * the view model emits is written back into the inputs. Bottom-sheet pickers return their results
 * to the view model, and one-shot events drive visibility, the account mask, the loading dialog,
 * error snackbars and navigation to the next screen.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.errors.reportApiError
import app.accountinput.AccountNumberValidator
import app.common.navigateSafely
import app.form.list.FormListFragment as FormListBottomSheetDialog
import app.form.repayloan.RepayLoanBottomSheetDialog
import app.status.orDefault
import app.ui.dialog.CardDialogFragment
import app.ui.util.showIfAbsent
import app.util.debounceClick
import app.util.showViewSnackbar as showErrorSnackbarWithButton
import bankbranch.BankBranchBottomSheetDialog
import bankname.dialog.BankNameBottomSheetDialog
import app.injection.UiState
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.TradeInContactFormBinding
import errors.errorTextOf as errorMessageFor
import events.EventSink
import app.injection.UiState as FormEvent
import widget.addEmojiFilter
import widget.setSingleLineInput as withSingleLine
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ph.dranerex.tallano.core.util.TextResource
import reactivecircus.flowbinding.android.widget.textChanges
import strings.R as StringsR
import app.extensions.collectState
import base.BaseState

internal class RepaymentFragment : RepaymentFragmentBase() {

    /**
     * Receives API error reports from the error, error-state and maintenance branches of
     * onUiEvent, each tagged with the current claim code.
     */
    @Inject
    lateinit var analytics: EventSink

    private val args by navArgs<RepaymentFragmentArgs>()
    /**
     * Created lazily on first access with the extras from provideCreationExtras, so the factory
     * reads the form state at that moment.
     */
    private val repaymentViewModel: ProductCalculatorRepaymentViewModel by viewModels(
        extrasProducer = { provideCreationExtras() }
    )

    /**
     * Keeps the most recent error snackbar; each later error replaces the reference.
     */
    private var snackbar: Snackbar? = null
    /**
     * Assigned in onViewCreated, so an OnAccountNumberChanged event must not reach onUiEvent
     * before the view exists.
     */
    private lateinit var accountNumberValidator: AccountNumberValidator

    /**
     * One lazily created dialog is reused, so the show and hide calls for loading events act on
     * the same instance.
     */
    private val loadingDialog by lazy { CardDialogFragment.newInstance() }

    /**
     * Re-read from the inherited view model on every access rather than cached.
     */
    private val applicationData get() = viewModel.formState

    private val claimCode: String?
        get() = applicationData.claimCode

    /**
     * Gives the base class this screen's view model.
     */
    override val flow: ProductCalculatorRepaymentViewModel
        get() = repaymentViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the binding is not kept and is re-bound
        // from the view wherever it is needed.
        return TradeInContactFormBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = TradeInContactFormBinding.bind(view)

        // A valid number is passed to updateAccountNumber, while an invalid one clears the stored
        // number to null.
        accountNumberValidator = AccountNumberValidator(
            layout = binding.phoneLayout,
            onValidAccountNumber = flow::updateAccountNumber,
            onInvalidAccountNumber = { onClearAccountNumber() }
        )

        // Only RepaymentState values update the inputs; any other BaseState the flow emits is
        // ignored.
        collectState<BaseState>(flow) { state ->
            if (state is RepaymentState) {
                binding.bindState(state)
            }
        }

        // Result listeners use childFragmentManager, the same manager the pickers are shown with,
        // and are tied to the view lifecycle so they are re-registered after the view is
        // recreated.
        RepayLoanBottomSheetDialog.listenForResult(viewLifecycleOwner, childFragmentManager) { repayLoan ->
            flow.updateRepayLoan(repayLoan)
        }

        BankNameBottomSheetDialog.listenForResult(viewLifecycleOwner, childFragmentManager) { bankName ->
            flow.updateBankName(bankName)
        }

        BankBranchBottomSheetDialog.listenForResult(viewLifecycleOwner, childFragmentManager) { bankBranch ->
            flow.updateBankBranch(bankBranch)
        }
        FormListBottomSheetDialog.listenForResult(viewLifecycleOwner, childFragmentManager) { accountType ->
            flow.updateAccountType(accountType)
        }

        // These fields act as buttons that open pickers; debouncing keeps a quick double tap from
        // reaching the handler twice.
        binding.repayLoanEditText.debounceClick(viewLifecycleOwner) {
            onRepayLoanClicked()
        }
        binding.bankNameEditText.debounceClick(viewLifecycleOwner) { onBankNameClicked() }
        binding.bankBranchEditText.debounceClick(viewLifecycleOwner) { onBankBranchClicked() }
        binding.accountTypeEditText.debounceClick(viewLifecycleOwner) { onAccountTypeClicked() }

        // Input is kept to a single line with emoji filtered out; every text change, including the
        // current value emitted at start, goes to updateAccountName.
        binding.accountNameEditText.withSingleLine().addEmojiFilter().textChanges()
            .onEach(flow::updateAccountName)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The initial value is skipped, so only edits made after setup are sent to the view model.
        binding.accountNumberEditText.textChanges().skipInitialValue()
            .onEach(flow::onUpdateAccountNumber)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.submitButton.debounceClick(viewLifecycleOwner) { onSubmitClicked() }
    }

    /**
     * The binding is re-bound from the live view, and the branches are tried in order; any event
     * not matched here falls through to the base handler.
     */
    override fun onUiEvent(event: UiState) {
        val binding = TradeInContactFormBinding.bind(requireView())
        when {
            event is RepaymentEvent.OnRepayLoanChanged -> {
                // The "OTHER" choice clears the account name and number and hides the repay-loan
                // group; any other choice shows the bank name field.
                if (event.repayLoan.code == "OTHER") {
                    binding.accountNameEditText.setText("")
                    binding.accountNumberEditText.setText("")
                    binding.repayLoanGroup.visibility = View.GONE
                } else {
                    binding.bankNameTextField.visibility = View.VISIBLE
                }
            }
            event is RepaymentEvent.OnBankNameChanged -> {
                binding.bankNameGroup.visibility = View.VISIBLE
                // The account number mask is derived from the length of the event's bankName.
                binding.accountNumberEditText.setMask(event.bankName.length.toAccountMask())
            }
            event is RepaymentEvent.OnAccountNumberChanged -> {
                // The validator applies the event's regex and allowed lengths, and its result
                // reaches the callbacks set in onViewCreated.
                accountNumberValidator.validate(
                    value = event.accountNumber,
                    pattern = event.regexPattern,
                    validLengths = event.validLengths
                )
            }
            event is RepaymentEvent.SuccessfullySubmitted -> {
                findNavController().navigateSafely(RepaymentFragmentDirections.toRepaymentAction())
            }
            // The same dialog is shown when shown is true and hidden otherwise; showIfAbsent
            // avoids adding it twice.
            event is FormEvent.OnLoading -> {
                if (event.shown) {
                    loadingDialog.showIfAbsent(childFragmentManager)
                } else {
                    loadingDialog.hideProgressIn(childFragmentManager)
                }
            }

            // The failure is reported first, then the event's message appears in a snackbar
            // anchored to the submit button.
            event is FormEvent.OnError -> {
                analytics.reportApiError(
                    throwable = event.error,
                    errorCode = claimCode
                )
                snackbar = view?.showErrorSnackbarWithButton(
                    message = event.message,
                    anchor = binding.submitButton,
                    actionText = getString(StringsR.string.snackbar_action_label)
                )
            }

            event is UiState.ErrorState -> {
                // The throwable may be null; the message is derived from it and resolved against
                // the context before display.
                val message: TextResource = errorMessageFor(event.errorInfo?.throwable)
                analytics.reportApiError(
                    throwable = event.errorInfo?.throwable,
                    errorCode = claimCode
                )
                snackbar = view?.showErrorSnackbarWithButton(
                    message = message.resolve(requireContext()),
                    anchor = binding.submitButton,
                    actionText = getString(StringsR.string.snackbar_action_label)
                )
            }
            event is FormEvent.OnMaintenance -> {
                // The maintenance case is reported and then left to the base handler.
                analytics.reportApiError(throwable = event.error, errorCode = claimCode)
                super.onUiEvent(event)
            }
            else -> super.onUiEvent(event)
        }
    }

    /**
     * Missing values are shown as empty text, the account type is shown through its string
     * resource, and the submit button follows isConfirmEnable.
     */
    private fun TradeInContactFormBinding.bindState(state: RepaymentState) {
        repayLoanEditText.setText(state.repayLoan?.value)
        accountTypeEditText.setText(state.accountType?.stringRes?.let { getString(it) } ?: "")
        bankNameEditText.setText(state.bankName?.name.orEmpty())
        bankBranchEditText.setText(state.bankBranch?.name.orEmpty())
        submitButton.isEnabled = state.isConfirmEnable
    }

    private fun onRepayLoanClicked() {
        RepayLoanBottomSheetDialog.newInstance().showIfAbsent(childFragmentManager)
    }

    private fun onBankNameClicked() {
        BankNameBottomSheetDialog.newInstance().showIfAbsent(childFragmentManager)
    }

    private fun onBankBranchClicked() {
        // The branch picker gets the chosen bank's code, or null when the state is not a
        // RepaymentState or no bank has been picked yet.
        val currentState = flow.state as? RepaymentState
        val bankName = currentState?.bankName?.code
        val dialog = BankBranchBottomSheetDialog.newInstance(bankName)
        dialog.showIfAbsent(childFragmentManager)
    }

    private fun onAccountTypeClicked() {
        FormListBottomSheetDialog.newInstance().showIfAbsent(childFragmentManager)
    }

    private fun onSubmitClicked() {
        flow.confirm()
    }

    private fun onClearAccountNumber() {
        // Passing null clears the stored account number once validation fails.
        flow.updateAccountNumber(null)
    }

    /**
     * Creation extras that hand the assisted factory the loan, application and offer data.
     */
    private fun provideCreationExtras(): CreationExtras {
        val extras = defaultViewModelCreationExtras
        return extras.withCreationCallback { factory: ProductCalculatorRepaymentViewModel.ViewModelFactory ->
            val navArgument =
                args.repaymentNavArgs
            // A missing application status is replaced by orDefault; the remaining fields are
            // copied from the form state, while the offer id and monthly installment come from the
            // navigation argument.
            val appStatus = applicationData.applicationStatus
            factory.create(
                viewModel,
                RepaymentArgs(
                    contractNumber = applicationData.contractNumber,
                    claimCode = applicationData.claimCode,
                    loanUuid = applicationData.loanUuid,
                    applicationStatus = appStatus.orDefault(),
                    offerId = navArgument.offerId,
                    monthlyInstallmentAmount = navArgument.monthlyInstallmentAmount
                )
            )
        }
    }
}
