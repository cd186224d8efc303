/*
 * Shows a paged list of reports for one ReportType taken from the fragment arguments, and when the
 * controller calls back with an item it sends that item as the fragment result and dismisses. The
 * type picks the subtitle and is passed to both the ReportViewModel factory and the Epoxy
 * controller. ReportState events feed paging data into the controller. Its load-state listener,
 * attached with each view and detached when the view is destroyed, switches the list, progress and
 * error views and logs refresh failures.
 */
package fragment2

import app.ui.sheet.UserInteractionBottomSheet
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import analytics.errors.reportApiError
import application.form.ApplicationFormViewModel
import common.CaptureEvent
import app.injection.UiState
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.DialogFormOptionsInternalCodeBinding
import errors.ErrorMessages
import app.injection.ApplicationFormState
import app.ui.util.FragmentResultContract
import kotlinx.coroutines.launch
import observers.observeEvents
import events.EventSink
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportData
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportState
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportType
import ph.dranerex.tallano.form.impl.ui.options.internalcode.dialog.ReportEpoxyController
import app.navigation.formargs.IdRes
import app.navigation.formargs.StringRes
import app.util.debounceClick
import binding3.viewBinding

class ReportBottomSheetDialog : HiltFragment() {
    private val binding by viewBinding(DialogFormOptionsInternalCodeBinding::bind)

    /**
     * Scoped to the form navigation graph, so it shares form state with the other screens in that
     * graph; here only claimCode is read, for error logging.
     */
    private val reportViewModel: ApplicationFormViewModel by hiltNavGraphViewModels(IdRes.formNavGraph)

    /**
     * Built through the assisted Hilt factory with the report type; the lazy delegate first runs
     * in onViewCreated, after the arguments are set.
     */
    private val sharedViewModel by viewModels<ReportViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ReportViewModel.ReportViewModelFactory> { factory ->
                factory.create(reportType())
            }
        }
    )

    lateinit var analytics: EventSink

    /**
     * Held by the fragment rather than the view, so it outlives a destroyed view; this is why the
     * listener is added and removed with each view.
     */
    private val controller by lazy {
        createController()
    }

    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        updateLoadState(it)
    }

    private val reportInfo: ApplicationFormState
        get() = reportViewModel.formState

    private val reportKey: String?
        get() = reportInfo.claimCode

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogFormOptionsInternalCodeBinding.inflate(inflater, container, false).root

    override fun onDestroyView() {
        // Removed before super so a later load state neither touches the old binding nor leaves a
        // second listener when the view is recreated.
        controller.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents(sharedViewModel, ::onUiStateChanged)
        controller.addLoadStateListener(loadStateListener)
        // The when has no else branch, so a new ReportType value needs its own title here.
        binding.subtitleText.text = when (reportType()) {
            ReportType.INTERNAL_CODE_TYPE -> getString(StringRes.internalCodeTitle)
            ReportType.ADDITIONAL_INFO_TYPE -> getString(StringRes.additionalInfoTitle)
        }
        binding.recyclerView.setController(controller)
        binding.retryButton.debounceClick(viewLifecycleOwner) {
            controller.refresh()
        }
    }

    private fun reportType(): ReportType {
        val arguments = requireArguments()
        // The class-typed getSerializable overload is only used above API 33
        val type = if (Build.VERSION.SDK_INT > 33) {
            arguments.getSerializable("ARGUMENT_TYPE", ReportType::class.java)
        } else {
            arguments.getSerializable("ARGUMENT_TYPE") as? ReportType
        }
        // Throws if the argument is missing; newInstance stores it under this same key.
        return type!!
    }

    private fun createController() = ReportEpoxyController(reportType()) {
        sendResult(this, it)
        dismiss()
    }

    private fun onUiStateChanged(state: Any) {
        when (state) {
            is ReportState -> {
                // submitData suspends, so it runs in the view lifecycle scope and is cancelled
                // with the view.
                viewLifecycleOwner.lifecycleScope.launch {
                    controller.submitData(state.reports)
                }
            }
        }
    }

    private fun updateLoadState(loadState: CombinedLoadStates) {
        if (loadState.refresh is LoadState.Error) {
            val refresh = loadState.refresh as LoadState.Error
            val errorMessage = refresh.error
                .let(CaptureEvent::from)
                .errorType
                .let(ErrorMessages::getErrorMessage)
                .resolve(requireContext())
            // The resolved error text replaces the title, and the failure is logged with the claim
            // code, which may be null.
            binding.titleText.text = errorMessage

            analytics.reportApiError(
                throwable = refresh.error,
                errorCode = reportKey
            )
        }

        // The list is hidden only after a finished refresh with no items; for example, Loading
        // with 0 items keeps it visible beside the progress bar.
        binding.recyclerView.isVisible =
            !(loadState.refresh is LoadState.NotLoading && controller.adapter.itemCount == 0)
        binding.progressBar.isVisible = loadState.refresh is LoadState.Loading
        binding.errorContentGroup.isVisible = loadState.refresh is LoadState.Error
    }

    companion object : FragmentResultContract<ReportData> {

        fun newInstance(type: ReportType): ReportBottomSheetDialog {
            return ReportBottomSheetDialog().apply {
                arguments = bundleOf(
                    "ARGUMENT_TYPE" to type
                )
            }
        }
    }

}
