/*
 * Downloads one loan document into a local file as soon as the view model is created, and stores
 * that file in the ready state for display. Failures are turned into UI states: known API error
 * codes get maintenance, invalid-status or message-bearing error states, and anything else falls
 * through to `onFinalError`. The output file named in the arguments is deleted when the view model
 * is cleared.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument

import androidx.lifecycle.SavedStateHandle
import app.error.ApiErrorSource
import app.form.applicant.DocumentRepository
import app.util.FileCheck
import app.injection.UiState as ApiErrorUiState
import app.flow.state.ActionFlow
import application.form.ApplicationFormBaseDataFlow
import application.form.CompletedStateFactory
import application.form.EmptyStateFactory
import application.form.IdleState
import application.form.InitialStateFactory
import app.error2.AppIoException
import logging.Logger
import app.injection.UiState

/**
 * The view model responsible for downloading and displaying a loan document.
 */
class LoanDocumentViewModel(
    savedStateHandle: SavedStateHandle,
    private val fileResolver: FileCheck,
    private val repository: DocumentRepository,
    private val args: LoanDocumentArgs,
) : ApplicationFormBaseDataFlow(
    LoanDocumentReadyState(), savedStateHandle
) {

    init {
        downloadAndRenderPdf()
    }

    override fun onCleared() {
        super.onCleared()
        // Deletes the same `args.outputFile` that `saveDocumentFile` wrote to, so the downloaded
        // document does not outlive the view model.
        fileResolver.delete(args.outputFile)
    }

    /**
     * Downloads and renders the PDF provided to the view model as an argument.
     */
    fun downloadAndRenderPdf() {
        // The first lambda performs the download, and the second receives the exception and
        // decides which error state to show.
        ActionFlow(this).collectSafely(
            { current ->
                val state = current as LoanDocumentReadyState
                // The ready state was read just before this call, so the copy below builds on that
                // captured value and not on whatever state is current.
                setState(InitialStateFactory)

                with(repository) {
                    // Inside `run`, `this` is the file returned by `saveDocumentFile`, which
                    // becomes the state's `file`.
                    saveDocumentFile(args.loanUuid, args.loanDocument, args.outputFile).run {
                        setState { _ -> state.copy(file = this) }
                    }
                }

                // These two states are reached only when saving returned without throwing.
                setState(IdleState)
                setState(CompletedStateFactory)
            },
            { exception, _ ->
                Logger.e(exception)
                // Every failure first sets the empty state, which a more specific error state may
                // then replace.
                setState(EmptyStateFactory)

                // Known API error codes get their own error states; anything else is handled by onFinalError
                if (exception is ApiErrorSource) {
                    // For example, code "LOS50300" becomes `OnMaintenance` with the API message;
                    // the `!!` throws if that message is null.
                    when (exception.apiError?.code) {
                        "LOS50300" -> {
                            setState { ->
                                ApiErrorUiState.OnMaintenance(exception.apiError?.message!!, exception)
                            }
                        }
                        "LOS42213" -> {
                            setState { ->
                                ApiErrorUiState.OnInvalidStatus(
                                    exception.apiError?.title,
                                    exception.apiError?.message!!,
                                    exception
                                )
                            }
                        }
                        "LOS40301", "LOS40401", "LOS40402", "LOS40403", "LOS40406", "LOS50000",
                        "LOS42204", "LOS50011", "LOS42205" -> {
                            val message = exception.apiError?.message
                            // For the listed codes, `OnError` is shown only when a non-empty
                            // message exists; a null or empty message falls back to the generic
                            // handling.
                            if (!message.isNullOrEmpty()) {
                                setState { ->
                                    ApiErrorUiState.OnError(
                                        exception.apiError?.title,
                                        message,
                                        exception
                                    )
                                }
                            } else {
                                onFinalError(exception)
                            }
                        }
                        else -> onFinalError(exception)
                    }
                } else {
                    onFinalError(exception)
                }
            }
        )
    }

    private suspend fun onFinalError(exception: Exception) {
        // An `AppIoException` becomes `FileCorrupted`, and every other exception becomes a generic
        // `ErrorState` that carries the exception.
        val state = when (exception) {
            is AppIoException -> FileEvent.FileCorrupted
            else -> UiState.ErrorState(exception = exception)
        }
        setState { -> state }
    }

    interface Factory {
        fun create(args: LoanDocumentArgs): LoanDocumentViewModel
    }
}
