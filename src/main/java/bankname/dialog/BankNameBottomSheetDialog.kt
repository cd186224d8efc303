/*
 * Shows a paged list of bank names in a dialog, hands the tapped bank back to the caller through
 * the companion's result contract, and then closes. BankNameViewModel emits events, and each
 * BankNameState event feeds its paging data into the Epoxy controller. The controller's load
 * states then decide whether the list, the progress indicator or the error group is shown. A
 * refresh error also sets the subtitle text and is reported to analytics with the form's claim
 * code. The load-state listener is added in onViewCreated and removed in onDestroyView, so it
 * lasts only as long as the view.
 */
package bankname.dialog

import analytics.errors.reportApiError as trackApiError
import app.injection.ApplicationFormState
import app.navigation.formargs.IdRes
import app.navigation.formargs.StringRes
import app.ui.binding2.ProgressListBinding
import app.ui.util.FragmentResultContract
import app.util.debounceClick
import application.form.ApplicationFormViewModel
import base.BaseState
import common.CaptureEvent
import binding3.viewBinding
import errors.ErrorMessages.getErrorMessage
import events.EventSink
import observers.observeEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import javax.inject.Inject
import kotlinx.coroutines.launch
import ph.dranerex.tallano.form.impl.model.presentation.BankName
import ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.dialog.bankname.BankNameEpoxyController

class BankNameBottomSheetDialog : BaseCardFragment() {

    companion object : FragmentResultContract<BankName> {
        fun newInstance() = BankNameBottomSheetDialog()
    }

    /**
     * Scoped to the form navigation graph, so this shares the application form state with the
     * other screens in that graph; here it is read only for the claim code.
     */
    private val viewModel: ApplicationFormViewModel by hiltNavGraphViewModels(IdRes.formNavGraph)
    private val formState: ApplicationFormState
        get() = viewModel.formState

    @Inject
    lateinit var analytics: EventSink

    private val binding by viewBinding(ProgressListBinding::bind)

    private val controller by lazy {
        BankNameEpoxyController { bankname ->
            // Hand the chosen bank back to the caller, then close the dialog
            sendResult(this, bankname)
            dismiss()
        }
    }

    /**
     * Kept as a field so that onDestroyView can remove the same function instance that was added.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { state -> updateLoadState(state) }

    private val sharedViewModel: BankNameViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ProgressListBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        controller.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events that are not BankNameState are ignored.
        observeEvents(viewLifecycleOwner, sharedViewModel) { state: Any ->
            if (state is BankNameState) {
                // submitData suspends, so it runs in the view lifecycle scope and is cancelled
                // with the view.
                viewLifecycleOwner.lifecycleScope.launch {
                    controller.submitData(state.bankNames)
                }
            }
        }

        this.controller.addLoadStateListener(loadStateListener)

        binding.caption.setText(getString(StringRes.bankNameTitle))

        binding.list.setController(controller)

        // refresh reloads from the start, which sends the state back through Loading.
        binding.retryButton.debounceClick(viewLifecycleOwner) { controller.refresh() }
    }

    private fun updateLoadState(it: CombinedLoadStates) {
        if (it.refresh is LoadState.Error) {
            // A cast is needed because refresh is a property read twice, so the is check does not
            // smart-cast it.
            val error = it.refresh as LoadState.Error
            binding.subtitle.setText(getErrorMessage(CaptureEvent.from(error.error).errorType).resolve(requireContext()))

            trackApiError(analytics, error.error, formState.claimCode)
        }

        // The list is hidden only when loading has finished with no items. For example, NotLoading
        // with 0 items hides it, while Loading or Error keeps it visible.
        val shouldShowList = it.refresh !is LoadState.NotLoading || controller.adapter.itemCount != 0

        binding.list.isVisible = shouldShowList
        binding.progress.isVisible = it.refresh is LoadState.Loading
        binding.group.isVisible = it.refresh is LoadState.Error
    }
}
