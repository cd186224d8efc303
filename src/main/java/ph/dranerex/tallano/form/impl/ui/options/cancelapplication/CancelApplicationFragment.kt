/*
 * Screen that cancels a loan application: the user picks a reason from a bottom sheet, types a
 * note and confirms. Inputs go to CancelApplicationViewModel, which a Hilt assisted factory builds
 * from the loan UUID in the shared form state. Each CancelApplicationState it emits is written
 * back to the views by bindState. onUiEvent handles one-off events: progress, error snackbars, or
 * a success snackbar followed by navigating back.
 */
package ph.dranerex.tallano.form.impl.ui.options.cancelapplication

import base.BaseState
import app.injection.UiState
import designsystem.R
import app.extensions.collectState
import analytics.errors.reportApiError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.cancelreason.ReasonBottomSheetDialog
import app.injection.ApplicationFormState
import app.injection.UiState as FormEvent
import dagger.hilt.android.lifecycle.withCreationCallback
import ph.dranerex.tallano.form.impl.databinding.FragmentFormOptionsCancelApplicationBinding as PinDialogBinding
import app.ui.dialog.CardDialogFragment
import app.ui.util.showIfAbsent
import app.util.showActivitySnackbar
import app.util.showViewSnackbar
import app.util.debounceClick
import errors.ErrorMessages.getErrorMessage
import events.EventSink
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.widget.textChanges
import widget.addEmojiFilter
import widget.setSingleLineInput

internal class CancelApplicationFragment : CancelApplicationFragmentBase() {
    @Inject
    lateinit var analytics: EventSink

    /**
     * Hilt passes the assisted factory to createViewModel through the creation callback, so the
     * view model is built with the current loan UUID.
     */
    private val cancelViewModel: CancelApplicationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: CancelApplicationViewModel.CancelApplicationViewModelFactory ->
                createViewModel(factory)
            }
        }
    )

    override val flow: CancelApplicationViewModel
        get() = cancelViewModel

    private fun createViewModel(factory: CancelApplicationViewModel.CancelApplicationViewModelFactory): CancelApplicationViewModel {
        val args = session.loanUuid
        return factory.create(args)
    }

    /**
     * Created once so the same progress dialog instance is both shown and hidden by loading
     * events.
     */
    private val data: CardDialogFragment by lazy { CardDialogFragment.createFragment() }

    /**
     * Kept so an error snackbar can be dismissed on retry or when the view goes away.
     */
    private var snackbar: Snackbar? = null

    private val session: ApplicationFormState
        get() = viewModel.formState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding: PinDialogBinding = PinDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps a snackbar anchored to the confirm button from outliving its view.
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onUiEvent(event: UiState) {
        val binding = PinDialogBinding.bind(requireView())
        when (event) {
            is CancelEvent.OnApplicationCancelled -> {
                // Shown on the activity so the message stays visible after navigateBack leaves
                // this screen.
                requireActivity().showActivitySnackbar(
                    event.message,
                    actionText = getString(R.string.ok)
                )
                applicationNavigation.navigateBack()
            }
            is FormEvent.OnLoading -> {
                // showIfAbsent avoids adding a second dialog if loading is signalled while one is
                // already up.
                if (event.shown) {
                    data.showIfAbsent(childFragmentManager)
                } else {
                    data.hideProgressIn(childFragmentManager)
                }
            }
            is FormEvent.OnError -> {
                reportApiError(analytics, event.error, session.claimCode)
                snackbar = view?.let {
                    it.showViewSnackbar(
                        event.message,
                        anchor = binding.confirmButton,
                        actionText = getString(R.string.retry)
                    )
                }
            }
            is UiState.ErrorState -> {
                // errorInfo may be null; its throwable then goes on as null to both message lookup
                // and reporting.
                val error = event.errorInfo
                val message = getErrorMessage(error?.throwable)
                reportApiError(analytics, error?.throwable, session.claimCode)
                snackbar = view?.let {
                    it.showViewSnackbar(
                        message.resolve(requireContext()),
                        anchor = binding.confirmButton,
                        actionText = getString(R.string.retry),
                    )
                }
            }
            is FormEvent.OnMaintenance -> {
                // Maintenance errors are reported here, and the base class handles the rest.
                reportApiError(analytics, event.error, session.claimCode)
                super.onUiEvent(event)
            }
            else -> {
                super.onUiEvent(event)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = PinDialogBinding.bind(view)
        collectState<BaseState>(flow) { state -> binding.bindState(state) }
        // The reason picked in the sheet comes back as a result and goes to updateReason, then
        // returns through bindState.
        ReasonBottomSheetDialog.listenForResult(viewLifecycleOwner, childFragmentManager) { reason ->
            flow.updateReason(reason)
        }
        binding.reasonEditText.debounceClick(lifecycleOwner = viewLifecycleOwner) {
            showReasonDialog(it)
        }
        binding.noteEditText.setSingleLineInput()
            .addEmojiFilter()
            .textChanges()
            .skipInitialValue()
            .onEach { note -> flow.updateNote(note) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.confirmButton.debounceClick(lifecycleOwner = viewLifecycleOwner) {
            onConfirmClicked(it)
        }
    }

    private fun showReasonDialog(view: View) {
        val dialog = ReasonBottomSheetDialog.newInstance()
        dialog.showIfAbsent(childFragmentManager)
    }

    private fun onConfirmClicked(view: View) {
        // Removes an earlier retry snackbar before the new attempt.
        snackbar?.dismiss()
        flow.confirm()
    }

    private fun PinDialogBinding.bindState(state: BaseState) {
        when (state) {
            is CancelApplicationState -> {
                reasonEditText.setText(state.reasonName)
                // Trimmed texts are compared, so typed "late " against stored "late" skips
                // setText; this keeps the cursor in place and stops a second textChanges emission
                // from looping back into updateNote.
                if (state.notes.orEmpty().trim() != noteEditText.text?.toString().orEmpty().trim()) {
                    noteEditText.setText(state.notes)
                }
                // The note has no effect here; confirm is enabled only once a reason with a
                // non-empty code is set.
                confirmButton.isEnabled = state.hasReasonCode()
            }
        }
    }
}
