/*
 * A bottom sheet that shows a paged list of cancellation reasons, returns the tapped reason as a
 * fragment result and then closes. Paging data arrives as CancellationReasonState events from a
 * view model scoped to this dialog and is handed to the controller. The controller's load states
 * then drive the list, the progress bar and the error group. The form view model, scoped to the
 * navigation graph, only supplies the claim code sent with error reports.
 */
package app.cancelreason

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
import events.EventSink
import analytics.errors.reportApiError
import app.util.debounceClick
import application.form.ApplicationFormViewModel
import binding3.viewBinding
import common.CaptureEvent as SnappError
import errors.ErrorMessages.getErrorMessage
import form.R
import app.injection.ApplicationFormState as CancelApplicationOptions
import javax.inject.Inject
import kotlinx.coroutines.launch
import ph.dranerex.tallano.form.impl.databinding.DialogFormOptionsCancelApplicationBinding
import ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancellationReasonData
import ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancellationReasonState
import ph.dranerex.tallano.form.impl.ui.options.cancelapplication.dialog.ReasonEpoxyController
import app.ui.util.FragmentResultContract
import observers.observeEvents

/**
 * Bottom sheet dialog that lists cancellation reasons and returns the selected one as a fragment result.
 */
class ReasonBottomSheetDialog : BaseDialogFragment() {

    @Inject
    lateinit var analytics: EventSink

    /**
     * Scoped to the form navigation graph, so this instance is shared with the other screens in
     * that graph.
     */
    private val viewModel: ApplicationFormViewModel by hiltNavGraphViewModels(R.id.application_form_graph)

    private val sharedViewModel: CancelReasonViewModel by viewModels()

    private val binding by viewBinding(DialogFormOptionsCancelApplicationBinding::bind)

    private val cancelOptions: CancelApplicationOptions
        get() = viewModel.formState

    /**
     * Lazy and held by the fragment, so one controller outlives each view that the dialog creates.
     */
    private val controller: ReasonEpoxyController by lazy { buildController() }

    /**
     * Kept in a field so the same function object can be passed to the remove call later.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        renderLoadState(loadStates)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogFormOptionsCancelApplicationBinding.inflate(inflater, container, false).root

    override fun onDestroyView() {
        // The controller outlives the view, so a listener left in place would call renderLoadState
        // against a destroyed binding.
        controller.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents(viewLifecycleOwner, sharedViewModel) { state ->
            if (state is CancellationReasonState) {
                // submitData suspends, and the view lifecycle scope cancels it when the view goes
                // away.
                viewLifecycleOwner.lifecycleScope.launch {
                    controller.submitData(state.reasons)
                }
            }
        }

        controller.addLoadStateListener(loadStateListener)

        binding.recyclerView.setController(controller)

        // Retry reloads the list from the start through refresh, and the debounce ignores rapid
        // repeat taps.
        binding.retryButton.debounceClick(viewLifecycleOwner) {
            controller.refresh()
        }
    }

    private fun buildController(): ReasonEpoxyController {
        return ReasonEpoxyController(::onReasonSelected)
    }

    private fun onReasonSelected(reason: CancellationReasonData) {
        // The result is sent before dismiss so the caller receives the reason.
        sendResult(this, reason)
        dismiss()
    }

    private fun renderLoadState(loadStates: CombinedLoadStates) {
        val refresh = loadStates.refresh

        // Only the refresh state is checked here, so append errors never change the title or the
        // error group.
        if (refresh is LoadState.Error) {
            val throwable = SnappError.from(refresh.error)
            val errorTextRes = getErrorMessage(throwable.errorType)

            binding.titleText.text = errorTextRes.resolve(requireContext())

            reportApiError(
                analytics = analytics,
                throwable = refresh.error,
                errorCode = cancelOptions.claimCode,
            )
        }

        // The list is hidden only when loading finished without any reasons.
        val isEmptyResult = refresh is LoadState.NotLoading && controller.adapter.itemCount == 0
        // A finished load with 0 items hides the list, but while loading the list stays visible
        // even when it is empty.
        binding.recyclerView.isVisible = !isEmptyResult
        binding.progressBar.isVisible = refresh is LoadState.Loading
        binding.errorContentGroup.isVisible = refresh is LoadState.Error
    }

    /**
     * The companion implements the result contract, so callers use this class itself to send and
     * receive the chosen reason.
     */
    companion object : FragmentResultContract<CancellationReasonData> {
        fun newInstance(): ReasonBottomSheetDialog = ReasonBottomSheetDialog()
    }
}
