/*
 * Downloads a loan document through its view model and displays it as a PDF. The view model is
 * built lazily from the fragment arguments and the form state, so both must be in place before
 * flow is first read. State updates load the saved file into the PDF view, and onUiEvent turns
 * loading, error and file events into the dialog or an inline message, reporting API errors first.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument

import analytics.errors.reportApiError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.injection.UiState
import app.ui.dialog.CardDialogFragment
import app.ui.util.showIfAbsent
import collectors.collectState
import com.github.barteksc.pdfviewer.PDFView
import dagger.hilt.android.lifecycle.withCreationCallback
import errors.ErrorMessages
import events.EventSink
import java.io.File
import ph.dranerex.tallano.R
import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo

/**
 * Shows a loan document of the application: the view model downloads it and the PDF view shows
 * the saved file; a failed download shows its message in its place.
 */
class LoanDocumentFragment : LoanDocumentFragmentBase() {

    /**
     * Read from the arguments on every access; a missing or wrong-typed loanDocument entry makes
     * checkNotNull throw IllegalStateException.
     */
    private val loanDocument: LoanDocumentInfo
        get() = checkNotNull(BundleCompat.getParcelable(requireArguments(), "loanDocument", LoanDocumentInfo::class.java))

    /**
     * The factory runs once, when the view model is first created; a document with id 42 is saved
     * as 42.pdf in the cache directory, so opening it again reuses that path.
     */
    override val flow: LoanDocumentViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LoanDocumentViewModel.Factory> { factory ->
                factory.create(
                    LoanDocumentArgs(
                        loanUuid = checkNotNull(viewModel.formState.loanUuid),
                        loanDocument = loanDocument,
                        outputFile = File(requireContext().cacheDir, "${loanDocument.id}.pdf"),
                    )
                )
            }
        }
    )

    /**
     * One lazily built instance, so the dialog hidden after loading is the one that was shown.
     */
    private val loadingDialog by lazy { CardDialogFragment.newInstance() }

    /**
     * Must be set before the first error or maintenance event arrives, or the lateinit read
     * throws.
     */
    lateinit var analytics: EventSink

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_loan_document, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pdfView = view.findViewById<PDFView>(R.id.pdfView).apply { setDoubleTapZoomScale(1.25f) }
        // Only a ready state with a non-null file loads the PDF, and each such state loads it
        // again.
        collectState(flow) { state ->
            if (state is LoanDocumentReadyState) state.file?.let { pdfView.fromFile(it).load() }
        }
    }

    override fun onUiEvent(event: UiState) {
        when (event) {
            is UiState.OnLoading -> if (event.shown) loadingDialog.showIfAbsent(childFragmentManager) else loadingDialog.hideProgressIn(childFragmentManager)
            is UiState.OnError -> {
                reportApiError(analytics, event.error, viewModel.formState.claimCode)
                showMessage(event.message)
            }
            is UiState.ErrorState -> {
                // A null errorInfo passes a null throwable to both the report and the message
                // lookup.
                reportApiError(analytics, event.errorInfo?.throwable, viewModel.formState.claimCode)
                showMessage(ErrorMessages.getErrorMessage(event.errorInfo?.throwable).resolve(requireContext()))
            }
            is FileEvent.FileCorrupted -> showMessage(getString(R.string.loan_document_file_corrupted))
            is UiState.OnMaintenance -> {
                // Maintenance is reported, then left to the base class to show.
                reportApiError(analytics, event.error, viewModel.formState.claimCode)
                super.onUiEvent(event)
            }
            else -> super.onUiEvent(event)
        }
    }

    /**
     * The message view is made visible here and is never hidden again by this fragment.
     */
    private fun showMessage(message: String) {
        requireView().findViewById<TextView>(R.id.messageTextView).apply {
            text = message
            isVisible = true
        }
    }
}
