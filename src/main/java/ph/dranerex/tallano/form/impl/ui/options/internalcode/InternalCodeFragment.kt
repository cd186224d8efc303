/*
 * Lets the user pick an internal code from a bottom sheet, type a single-line note and confirm.
 * The view model is created through a Hilt creation callback that receives the loan id. Its state
 * is drawn in onViewCreated, and one-off events reach onUiEvent, which shows the loading dialog,
 * shows snackbars, logs API errors to analytics and passes anything else to the base class. Input
 * flows the other way: sheet results go to updateReport, note edits go to updateNote and the
 * confirm button calls confirm.
 */
package ph.dranerex.tallano.form.impl.ui.options.internalcode

import analytics.errors.reportApiError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.R
import app.ui.dialog.CardDialogFragment
import observer.observeState
import app.injection.UiState
import app.ui.util.showIfAbsent
import app.util.debounceClick
import app.util.showViewSnackbar
import app.injection.UiState as FormEvent
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.InternalCodeBinding
import errors.ErrorMessages.getErrorMessage
import events.EventSink
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import fragment2.ReportBottomSheetDialog
import reactivecircus.flowbinding.android.widget.textChanges
import widget.addEmojiFilter
import widget.setSingleLineInput

@AndroidEntryPoint
class InternalCodeFragment : InternalCodeFragmentBase() {
    /**
     * Holds the latest error snackbar so it can be dismissed on the next confirm or when the view
     * is destroyed.
     */
    private var snackbar: Snackbar? = null
    override val flow: InternalCodeViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<InternalCodeViewModel.InternalCodeViewModelFactory> {
                // The assisted factory receives the loan id read from the form state, so the view
                // model is bound to one loan.
                it.create(args.loanUuid)
            }
        }
    )

    /**
     * Created once on first use, then reused for every loading show and hide.
     */
    private val loadingDialog by lazy { CardDialogFragment.newInstance() }
    private val args get() = viewModel.formState

    @Inject
    lateinit var analytics: EventSink

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return InternalCodeBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        // Dropping the reference keeps no snackbar tied to the destroyed view, and a new view
        // starts with none.
        snackbar = null
    }

    override fun onUiEvent(event: UiState) {
        // The binding is rebuilt from the current view for each event, and requireView throws if
        // an event arrives while no view exists.
        val binding = InternalCodeBinding.bind(requireView())
        when (event) {
            is InternalCodeResult.OnReportSubmitted -> {
                view?.showViewSnackbar(message = event.message, actionText = getString(R.string.button_ok))
                // The message is posted on this view before navigating away, so it appears as the
                // screen closes.
                findNavController().navigateUp()
            }

            is FormEvent.OnLoading -> {
                if (event.shown) {
                    loadingDialog.showIfAbsent(childFragmentManager)
                } else {
                    loadingDialog.hideProgressIn(childFragmentManager)
                }
            }

            is FormEvent.OnError -> {
                reportApiError(analytics, event.error, args.claimCode)
                snackbar = view?.showViewSnackbar(
                    message = event.message,
                    anchor = binding.confirmButton,
                    actionText = getString(R.string.button_dismiss)
                )
            }

            is UiState.ErrorState -> {
                // The throwable may be null, and the result is a resource that needs a Context to
                // become text.
                val resource = getErrorMessage(event.errorInfo?.throwable)
                reportApiError(analytics, event.errorInfo?.throwable, args.claimCode)
                snackbar = view?.showViewSnackbar(
                    message = resource.resolve(requireContext()),
                    anchor = binding.confirmButton,
                    actionText = getString(R.string.button_dismiss)
                )
            }

            is FormEvent.OnMaintenance -> {
                reportApiError(analytics, event.error, args.claimCode)
                // Maintenance is logged here, then left to the base class to present.
                super.onUiEvent(event)
            }

            else -> super.onUiEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = InternalCodeBinding.bind(view)

        observeState(flow) { state ->
            if (state is InternalCodeState) {
                binding.internalCodeEditText.setText(state.internalCodeName)
                // Trimmed texts are compared so the user's own typing, echoed back through state,
                // doesn't reset the field and move the cursor. Only a real difference is written
                // back.
                if (binding.noteEditText.text?.toString().orEmpty().trim() != state.note.orEmpty().trim()) {
                    binding.noteEditText.setText(state.note)
                }
                binding.confirmButton.isEnabled = state.isComplete
            }
        }
        // Picks from the report sheet, delivered through childFragmentManager, go to updateReport
        // for as long as this view's lifecycle lasts.
        ReportBottomSheetDialog.listenForResult(
            viewLifecycleOwner,
            childFragmentManager,
            flow::updateReport
        )

        binding.internalCodeEditText.debounceClick(viewLifecycleOwner) {
            ReportBottomSheetDialog.newInstance(ReportType.INTERNAL_CODE_TYPE).showIfAbsent(childFragmentManager)
        }

        binding.noteEditText
            .setSingleLineInput()
            .addEmojiFilter()
            .textChanges()
            .skipInitialValue()
            .onEach {
                flow.updateNote(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.confirmButton.debounceClick(viewLifecycleOwner) {
            // Clears an earlier error before the new attempt, so a stale message doesn't stay over
            // the result.
            snackbar?.dismiss()
            flow.confirm()
        }
    }
}
