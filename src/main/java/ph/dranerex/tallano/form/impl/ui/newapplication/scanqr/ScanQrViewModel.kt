/*
 * Turns a scanned QR payload into a document-status lookup and reports the outcome as UI states,
 * one-off events and analytics. processQr is the entry point: it runs processQrAction inside
 * loading and completion states through ActionFlow, and any exception that escapes goes to
 * handleError. processQrAction decodes the Base64 payload, asks DocumentRepository for the status,
 * records search analytics and emits OnContractFound; on failure it records a search event for
 * some error codes and rethrows. handleError and handleProcessQrError then map the exception's API
 * error code and message to one error event, falling back to a generic ErrorState.
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.scanqr

import androidx.lifecycle.SavedStateHandle
import behavioral.BehavioralParams
import application.form.CompletedStateFactory as ActionCompleted
import application.form.EmptyStateFactory as ActionFailed
import application.form.ApplicationFormBaseDataFlow
import application.form.InitialStateFactory as LoadingStarted
import application.form.IdleState as LoadingStopped
import app.util.formatTemporal
import app.form.applicant.DocumentRepository
import app.ui.util.decodeBase64
import app.error.ApiErrorSource
import events.EventSink
import app.injection.UiState as FormErrorState
import java.time.LocalDateTime
import logging.Logger
import ph.dranerex.tallano.exceptions.NotFoundError
import ph.dranerex.tallano.exceptions.UnprocessableEntityError
import ph.dranerex.tallano.form.impl.ui.analytics.FormAnalyticsEvent
import ph.dranerex.tallano.form.impl.ui.newapplication.analytics.NewApplicationAnalyticsEvent
import ph.dranerex.tallano.form.impl.ui.newapplication.analytics.NewApplicationBehavioral
import app.injection.UiState
import app.flow.state.ActionFlow

/**
 * Keeps no mutable fields of its own: screen state goes through setState, one-off results go
 * through sendEvent, and ScanDismissed is handed to the base class as the starting state.
 */
class ScanQrViewModel(
    savedStateHandle: SavedStateHandle,
    private val analytics: EventSink,
    private val repository: DocumentRepository
) : ApplicationFormBaseDataFlow(ScanDismissed, savedStateHandle) {

    /**
     * Builds the String from the decoded bytes with the platform default charset; any exception
     * thrown here is caught by processQrAction and reported as InvalidQr.
     */
    private fun decodeInput(encoded: String): String {
        return String(encoded.decodeBase64())
    }

    /**
     * Identifier fields default to null so that failure paths can report only the result and the
     * time. The time is written to millisecond precision with a literal T between the date and the
     * time.
     */
    private fun sendSearchEvent(
        claimCode: String? = null,
        contractNumber: String? = null,
        trnUuid: String? = null,
        searchResult: NewApplicationBehavioral.SearchResult,
        timestamp: LocalDateTime
    ) {
        analytics.handleEvent(
            BehavioralParams(
                param = NewApplicationAnalyticsEvent.Param(
                    searchMethod = NewApplicationBehavioral.SearchMethod.QR,
                    claimCode = claimCode,
                    contractNumber = contractNumber,
                    trnUuid = trnUuid,
                    description = searchResult,
                    searchDateTime = timestamp.formatTemporal("uuuu-MM-dd'T'HH:mm:ss.SSS")
                )
            )
        )
    }

    fun processQr(base64: String) {
        // The action runs wrapped in loading states; failures are logged and mapped to an error state
        ActionFlow(this).collectSafely(
            { _ ->
                setState(LoadingStarted)
                // An invalid QR makes processQrAction return normally, so the next two states are
                // still set; a thrown exception skips them, and handleError sets ActionFailed
                // instead.
                processQrAction(base64)
                setState(ActionCompleted)
                setState(LoadingStopped)
            },
            { exception, _ ->
                handleError(exception)
            }
        )
    }

    private suspend fun processQrAction(qr: String) {
        // A payload that fails to decode emits InvalidQr and stops before any repository call or
        // analytics event.
        val decoded = try {
            decodeInput(qr)
        } catch (e: Exception) {
            sendEvent { ScanQrResult.InvalidQr }
            return
        }

        // Taken before the lookup so that success and failure search events carry the same request
        // time.
        val timeStamp = LocalDateTime.now()
        try {
            val status = repository.getDocumentStatus(decoded)

            // Records the form-progress event with the identifiers from the returned status,
            // before the search event.
            analytics.handleEvent(
                FormAnalyticsEvent.Event(
                    param = FormAnalyticsEvent.Param(
                        trnUuid = status.loanUuid,
                        contractNumber = status.contractNumber,
                        claimCode = status.claimCode,
                        latestStep = "SEARCH_APP"
                    )
                )
            )

            sendSearchEvent(
                claimCode = status.claimCode,
                contractNumber = status.contractNumber,
                trnUuid = status.loanUuid,
                searchResult = NewApplicationBehavioral.SearchResult.SEARCH_SUCCESS,
                timestamp = timeStamp
            )
            // Sent only after both analytics events, so the screen gets the status object last.
            sendEvent { ScanQrResult.OnContractFound(status) }
        } catch (ex: Exception) {
            // Only the listed codes add a search event here; other errors record nothing extra,
            // but every exception is still rethrown so that processQr's error handler shows it.
            when (ex) {
                is NotFoundError -> {
                    if (ex.error.code == "LOS40401") {
                        sendSearchEvent(searchResult = NewApplicationBehavioral.SearchResult.SEARCH_CLAIM_NOT_EXISTING, timestamp = timeStamp)
                    }
                }
                is UnprocessableEntityError -> {
                    if (
                        ex.error.code == "LOS42203" ||
                        ex.error.code == "LOS42204"
                    ) {
                        sendSearchEvent(searchResult = NewApplicationBehavioral.SearchResult.SEARCH_NOT_ALLOWED, timestamp = timeStamp)
                    }
                }
                else -> {}
            }
            throw ex
        }
    }

    /**
     * Logs the exception and marks the action failed before choosing an event. Exceptions that are
     * not ApiErrorSource, unknown codes, and listed codes without a usable message all fall
     * through to handleProcessQrError.
     */
    private suspend fun handleError(exception: Exception) {
        Logger.error(exception)
        setState(ActionFailed)

        if (exception !is ApiErrorSource) {
            handleProcessQrError(exception)
            return
        }

        // A null apiError or a null code lands in the else branch.
        when (exception.apiError?.code) {
            "LOS42213" -> {
                val message = exception.apiError?.message
                // Only a null message falls back here, so an empty message is still shown; the
                // listed-codes branch below rejects empty messages as well.
                if (message != null) {
                    sendEvent {
                        FormErrorState.OnInvalidStatus(
                            title = exception.apiError?.title,
                            message = message,
                            error = exception
                        )
                    }
                } else {
                    handleProcessQrError(exception)
                }
            }
            "LOS50300" -> {
                val message = exception.apiError?.message
                if (message != null) {
                    sendEvent { FormErrorState.OnMaintenance(message, exception) }
                } else {
                    handleProcessQrError(exception)
                }
            }
            "LOS40301",
            "LOS40401",
            "LOS40402",
            "LOS40403",
            "LOS40406",
            "LOS42204",
            "LOS42205",
            "LOS50000",
            "LOS50011" -> {
                // For example, code LOS40401 with a non-empty message gives OnError with the API
                // title, while the same code with an empty message gives handleProcessQrError's
                // result.
                val message = exception.apiError?.message
                if (!message.isNullOrEmpty()) {
                    sendEvent {
                        FormErrorState.OnError(
                            title = exception.apiError?.title,
                            message = message,
                            error = exception
                        )
                    }
                } else {
                    handleProcessQrError(exception)
                }
            }
            else -> {
                handleProcessQrError(exception)
            }
        }
    }

    private suspend fun handleProcessQrError(exception: Exception) {
        val emittedState = when (exception) {
            is UnprocessableEntityError -> {
                /**
                 * UnprocessableEntityError with a message -> show a detailed error message
                 * */
                val error = exception.error
                val errorMessage = error.message
                val errorCode = error.code

                // For example, an UnprocessableEntityError with code LOS42203 and a non-empty
                // message yields OnError with its title. The same code with an empty message, or
                // code LOS42204, yields the generic ErrorState.
                if (errorCode == "LOS42203" && errorMessage.isNullOrEmpty().not()) {
                    FormErrorState.OnError(error.title, errorMessage, exception)
                } else {
                    UiState.ErrorState(exception = exception)
                }
            }
            else -> {
                /**
                 * all other exceptions -> general error state
                 * */
                UiState.ErrorState(exception = exception)
            }
        }

        // Exactly one event is emitted per call, whichever branch produced it.
        sendEvent { emittedState }
    }
}
