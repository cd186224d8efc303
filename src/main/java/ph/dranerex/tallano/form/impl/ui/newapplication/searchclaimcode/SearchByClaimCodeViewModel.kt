/*
 * Holds a typed claim code in state, looks up the matching application documents through the
 * repository, and reports the outcome to the UI as events and to analytics. setClaimCode has to
 * run before searchContract, because the search asserts that the code is non-null. A successful
 * lookup emits a found event, then idle and completed states. A failure logs a search analytic for
 * selected error codes and is rethrown, and onError maps it by API error code to an error,
 * invalid-status, maintenance or generic UI outcome.
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode

import app.error.ApiErrorSource
import app.form.applicant.DocumentRepository
import app.injection.UiState
import app.util.formatTemporal
import application.form.ApplicationFormBaseDataFlow
import application.form.CompletedStateFactory
import application.form.EmptyStateFactory
import application.form.IdleState
import application.form.InitialStateFactory
import behavioral.BehavioralParams
import events.EventSink
import java.time.LocalDateTime
import logging.Logger
import ph.dranerex.tallano.exceptions.NotFoundError
import ph.dranerex.tallano.exceptions.UnprocessableEntityError
import ph.dranerex.tallano.form.impl.model.presentation.SearchByClaimCode
import ph.dranerex.tallano.form.impl.ui.analytics.FormAnalyticsEvent
import ph.dranerex.tallano.form.impl.ui.newapplication.analytics.NewApplicationAnalyticsEvent
import ph.dranerex.tallano.form.impl.ui.newapplication.analytics.NewApplicationBehavioral.SearchMethod
import ph.dranerex.tallano.form.impl.ui.newapplication.analytics.NewApplicationBehavioral.SearchResult

class SearchByClaimCodeViewModel(
    private val analytics: EventSink,
    private val repository: DocumentRepository
) : ApplicationFormBaseDataFlow(SearchByClaimCodeState()) {

    /**
     * Replaces only claimCode in the current state. Null is accepted here, but it makes
     * searchContract fail its checkNotNull.
     */
    fun setClaimCode(claimCode: String?) = actionOn(SearchByClaimCodeState::class) { state ->
        setState { _ -> state.copy(claimCode = claimCode) }
    }

    fun searchContract() = actionOn(
        SearchByClaimCodeState::class,
        onAction = { state ->
            sendEvent(InitialStateFactory)
            val claimCode = checkNotNull(state.claimCode)
            val receivedTime = LocalDateTime.now()
            val responses: SearchByClaimCode
            try {
                // If this lookup throws, neither analytics event nor the found event below is
                // sent.
                responses = repository.getDocumentList(claimCode)

                // The form progress event takes its identifiers from the response, not from the
                // code the user typed.
                analytics.handleEvent(FormAnalyticsEvent.Event(
                    param = FormAnalyticsEvent.Param(
                        trnUuid = responses.loanUuid,
                        contractNumber = responses.contractNumber,
                        claimCode = responses.claimCode,
                        latestStep = "SEARCH_APP"
                    )
                ))

                // Logged Analytics for claim code search
                sendSearchAnalytics(
                    loanUuid = responses.loanUuid,
                    contractNumber = responses.contractNumber,
                    claimCode = responses.claimCode,
                    result = SearchResult.SEARCH_SUCCESS,
                    receivedTime = receivedTime
                )

                // IdleState and CompletedStateFactory follow only when this line is reached
                // without an exception.
                sendEvent { SearchByClaimCodeEvent.OnContractFound(responses) }
            } catch (e: Exception) {
                when(e) {
                    is NotFoundError -> {
                        // Among not-found errors, only LOS40401 is logged as a non-existing claim.
                        // Other codes log nothing but are still rethrown.
                        if (e.error.code == "LOS40401") {
                            sendSearchAnalytics(
                                claimCode = claimCode,
                                result = SearchResult.SEARCH_CLAIM_NOT_EXISTING,
                                receivedTime = receivedTime
                            )
                        }
                    }
                    is UnprocessableEntityError -> {
                        // Both LOS42203 and LOS42204 are logged as a not-allowed search.
                        when(e.error.code) {
                            "LOS42203", "LOS42204" -> {
                                sendSearchAnalytics(
                                    claimCode = claimCode,
                                    result = SearchResult.SEARCH_NOT_ALLOWED,
                                    receivedTime = receivedTime
                                )
                            }
                            else -> {}
                        }
                    }
                }
                // Rethrows the same exception after logging, so the failure is not swallowed in
                // this block.
                throw e
            }
            sendEvent(IdleState)
            sendEvent(CompletedStateFactory)
        },
        onError = { e, _ ->
            Logger.v(e)
            sendEvent(EmptyStateFactory)
            val error = (e as? ApiErrorSource)?.apiError
            when (error?.code) {
                "LOS40301",
                "LOS40401",
                "LOS40402",
                "LOS40403",
                "LOS40406",
                "LOS42204",
                "LOS42205",
                "LOS50000",
                "LOS50011" -> {
                    // For this group of codes, a null or empty message falls back to the generic
                    // onError. Otherwise the title and message are shown.
                    val message = error?.message
                    if (message.isNullOrEmpty()) {
                        onError.invoke(e)
                    } else {
                        sendEvent { UiState.OnError(error?.title, message, e) }
                    }
                }
                "LOS42213" -> {
                    val message = error?.message
                    // Unlike the group above, only a null message falls back, so an empty message
                    // is still shown as an invalid status.
                    if (message == null) onError.invoke(e) else sendEvent { UiState.OnInvalidStatus(error?.title, message, e) }
                }
                "LOS50300" -> {
                    val message = error?.message
                    // The same null-only check applies, and the maintenance state carries no
                    // title.
                    if (message == null) onError.invoke(e) else sendEvent { UiState.OnMaintenance(message, e) }
                }
                else -> {
                    // Any other code lands here, as does an exception that is not an
                    // ApiErrorSource, since its error is then null.
                    onError.invoke(e)
                }
            }
        }
    )

    /**
     * loanUuid and contractNumber default to null for failure cases, where no response exists to
     * supply them.
     */
    private fun sendSearchAnalytics(
        loanUuid: String? = null,
        contractNumber: String? = null,
        claimCode: String,
        result: SearchResult,
        receivedTime: LocalDateTime
    ) {
        // The search method is always MANUAL. receivedTime was captured before the request, and at
        // 09:05:03.2 the time part renders as 09:05:03.200.
        analytics.handleEvent(
            BehavioralParams(
                param = NewApplicationAnalyticsEvent.Param(
                    searchMethod = SearchMethod.MANUAL,
                    trnUuid = loanUuid,
                    contractNumber = contractNumber,
                    claimCode = claimCode,
                    description = result,
                    searchDateTime = receivedTime.formatTemporal("uuuu-MM-dd'T'HH:mm:ss.SSS")
                )
            )
        )
    }
}
