/*
 * Shows the branches of one bank as a paged list and returns the branch the user taps as a
 * fragment result before closing. The bank code travels from newInstance through the fragment
 * arguments into the assisted view model factory. Each BankBranchState the view model emits is
 * submitted to the paging controller. The controller's load states drive the spinner, the error
 * group and the title text. The form view model scoped to the navigation graph is used only for
 * the claim code attached to error reports.
 */
package bankbranch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.util.debounceClick
import dagger.hilt.android.lifecycle.withCreationCallback
import errors.ErrorMessages
import events.EventSink
import application.form.ApplicationFormViewModel
import app.injection.ApplicationFormState as FormState
import javax.inject.Inject
import kotlinx.coroutines.launch
import observers.observeEvents
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.databinding.DialogFormBankBranchBinding
import ph.dranerex.tallano.form.impl.model.presentation.BankBranch
import ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.dialog.bankbranch.BankBranchEpoxyController
import app.ui.util.FragmentResultContract
import base.BaseState
import common.CaptureEvent as ErrorMapper
import analytics.errors.reportApiError
import binding3.viewBinding

class BankBranchBottomSheetDialog : BaseCardFragment() {

    companion object : FragmentResultContract<BankBranch> {

        private const val ARGUMENT_BANK_CODE = "ARGUMENT_BANK_CODE"

        /**
         * requireNotNull throws when bankCode is null, so a sheet can never be built without a
         * code, and the view model factory relies on that when it reads the argument with !!.
         */
        fun newInstance(bankCode: String?): BankBranchBottomSheetDialog {
            return BankBranchBottomSheetDialog().apply {
                arguments = bundleOf(ARGUMENT_BANK_CODE to requireNotNull(bankCode))
            }
        }
    }

    @Inject
    lateinit var analytics: EventSink

    // Selecting a branch hands it back as the fragment result and closes the dialog.
    private val controller by lazy {
        BankBranchEpoxyController { branch ->
            sendResult(this, branch)
            dismiss()
        }
    }

    /**
     * Scoped to application_form_graph, so this is the same instance that other destinations in
     * that graph get.
     */
    private val calculatorViewModel by hiltNavGraphViewModels<ApplicationFormViewModel>(R.id.application_form_graph)

    // The bank code from the arguments is passed to the assisted factory.
    private val bankBranchViewModel by viewModels<BankBranchViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<BankBranchViewModel.BankBranchViewModelFactory> { factory ->
                factory.create(requireArguments().getString(ARGUMENT_BANK_CODE)!!)
            }
        },
    )

    /**
     * Read through the form view model on every access rather than stored, so it reflects the form
     * state at the moment an error is reported.
     */
    private val repository: FormState
        get() = calculatorViewModel.formState

    /**
     * Kept in a field so the exact same function object can be passed to removeLoadStateListener;
     * a new lambda there would not match and the listener would stay registered.
     */
    private val stateListener: (CombinedLoadStates) -> Unit = { state -> renderState(state) }

    private val binding by viewBinding(DialogFormBankBranchBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container; the binding property binds to this returned
        // view separately.
        return DialogFormBankBranchBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        // Removed before the view goes away so renderState no longer touches the binding of a
        // destroyed view.
        controller.removeLoadStateListener(stateListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events that are not a BankBranchState are ignored.
        observeEvents(bankBranchViewModel) { state: Any ->
            if (state is BankBranchState) {
                // submitData is a suspend call, so each new state is submitted in a coroutine tied
                // to the view lifecycle.
                viewLifecycleOwner.lifecycleScope.launch {
                    controller.submitData(state.bankBranches)
                }
            }
        }

        controller.addLoadStateListener(stateListener)

        binding.run {

            subtitleText.setText(getString(R.string.form_dialog_bank_branch_choice_subtitle))

            recyclerView.setController(controller)

            retryButton.debounceClick(viewLifecycleOwner) {
                // Refresh reloads the list from its first page.
                controller.refresh()
            }
        }
    }

    /**
     * Only the refresh state is checked, so errors while loading further pages do not change the
     * screen.
     */
    private fun renderState(loadState: CombinedLoadStates) {
        val refresh = loadState.refresh

        if (refresh is LoadState.Error) {
            binding.titleText.setText(
                ErrorMessages
                    .getErrorMessage(ErrorMapper.from(refresh.error).errorType)
                    .resolve(requireContext())
            )

            // The error is reported each time a refresh error reaches this listener.
            analytics.reportApiError(refresh.error, repository.claimCode)
        }

        // The list is hidden once loading has finished without any items.
        binding.recyclerView.isGone =
            refresh is LoadState.NotLoading && controller.adapter.itemCount == 0
        binding.progressBar.isVisible = refresh is LoadState.Loading
        binding.errorContentGroup.isVisible = refresh is LoadState.Error
    }
}
