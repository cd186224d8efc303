/*
 * Shows a paged list of loans the user can choose to repay, hands the chosen loan to sendResult
 * and closes. Events from the fragment-scoped RepayLoanViewModel deliver a RepayLoanState, whose
 * repayLoans are submitted to the Epoxy controller. The controller's load states then drive
 * updateUi, which switches between the progress bar, the error group and the list. The retry
 * button reloads the controller. The load-state listener must be added in onViewCreated and
 * removed in onDestroyView, because the controller outlives each view.
 */
package app.form.repayloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import analytics.errors.reportApiError
import app.ui.util.FragmentResultContract
import app.util.debounceClick
import application.form.ApplicationFormViewModel
import common.CaptureEvent as ApiError
import app.injection.UiState
import errors.ErrorMessages
import events.EventSink
import javax.inject.Inject
import kotlinx.coroutines.launch
import observers.observeEvents
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.databinding.DialogFormRepayLoanBinding
import ph.dranerex.tallano.form.impl.model.presentation.RepayLoan
import ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.dialog.repayloan.RepayLoanEpoxyController
import binding3.viewBinding

class RepayLoanBottomSheetDialog : BaseCardFragment() {

    @Inject
    lateinit var analytics: EventSink

    /**
     * Scoped to the application_form_graph navigation graph, so it is shared with the other
     * destinations in that graph. Here it only supplies the claim code for error reports.
     */
    private val repaymentViewModel: ApplicationFormViewModel by hiltNavGraphViewModels(R.id.application_form_graph)

    private val sharedViewModel by viewModels<RepayLoanViewModel>()

    private val binding by viewBinding(DialogFormRepayLoanBinding::bind)

    /**
     * A getter rather than a stored value, so each error report reads formState as it is at that
     * moment.
     */
    private val repaymentViewState get() = repaymentViewModel.formState

    /**
     * Created once per fragment instance, so it survives view recreation. Each item click is
     * routed to onLoanSelected.
     */
    private val controller: RepayLoanEpoxyController by lazy {
        RepayLoanEpoxyController(::onLoanSelected)
    }

    // Held as a field so the same instance is removed in onDestroyView.
    private val loadStateListener: (CombinedLoadStates) -> Unit = { state -> updateUi(state) }

    private fun onLoanSelected(loan: RepayLoan) {
        // The result is sent before dismiss, so it is delivered even though the dialog closes
        // right after.
        sendResult(this, loan)

        dismiss()
    }

    private fun onUiEvent(state: Any) {
        when (state) {
            is RepayLoanState -> viewLifecycleOwner.lifecycleScope.launch {
                controller.submitData(state.repayLoans)
            }

            else -> Unit
        }
    }

    private fun onRetryClicked(view: View) {
        // Restarts paging from the first page. The new load states reach updateUi through the
        // listener.
        controller.refresh()
    }

    companion object : FragmentResultContract<RepayLoan> {

        fun newInstance(): RepayLoanBottomSheetDialog {
            return RepayLoanBottomSheetDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogFormRepayLoanBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents(viewLifecycleOwner, sharedViewModel, ::onUiEvent)

        // Without the removal in onDestroyView, the longer-lived controller would keep calling
        // updateUi against a view binding that no longer exists.
        controller.addLoadStateListener(loadStateListener)

        with(binding) {
            title.setText(getString(R.string.repay_loan_title))

            recyclerView.setController(controller)
            // The debounce is tied to the view lifecycle, so rapid taps trigger at most one
            // refresh.
            retryButton.debounceClick(viewLifecycleOwner, ::onRetryClicked)
        }
    }

    override fun onDestroyView() {
        controller.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    private fun updateUi(loadStates: CombinedLoadStates) {
        with(binding) {
            loadStates.refresh.let { refresh ->
                if (refresh is LoadState.Error) {
                    // The throwable is converted to an API error type, which picks a message that
                    // is resolved against the context below.
                    val message = ErrorMessages.getErrorMessage(ApiError.from(refresh.error).errorType)

                    errorMessage.setText(message.resolve(requireContext()))

                    // This runs every time an Error refresh state is delivered, not once per
                    // failure.
                    reportApiError(analytics, refresh.error, repaymentViewState.claimCode)
                }

                // Only a finished load with zero items counts as empty. For example, Loading with
                // zero items keeps the list visible while the progress bar shows.
                val showEmpty = refresh is LoadState.NotLoading &&
                        controller.adapter.itemCount == 0

                recyclerView.isGone = showEmpty
                progressBar.isVisible = refresh is LoadState.Loading
                errorContentGroup.isVisible = refresh is LoadState.Error
            }
        }
    }
}
