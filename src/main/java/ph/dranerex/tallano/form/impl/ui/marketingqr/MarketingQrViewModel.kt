/*
 * Runs the confirm step of a marketing QR flow. confirm sends the mobile number and the assisted
 * session id to the repository, logs an analytics event and emits the new session id to the UI.
 * The work runs inside ActionFlow.collectSafely: the first block is the success path and the
 * second is the error handler. On failure, API error codes are mapped to specific UI states, and
 * anything unmatched goes to SafeActionOnCoroutine. Factory lets Dagger supply every constructor
 * argument except sessionId, which the caller passes at creation.
 */
package ph.dranerex.tallano.form.impl.ui.marketingqr

import androidx.lifecycle.SavedStateHandle
import app.error.ApiErrorSource
import app.form.applicant.MarketingFormRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.injection.UiState as ApiErrorState
import events.EventSink
import app.flow.state.ActionFlow
import application.form.ApplicationFormBaseDataFlow
import application.form.CompletedStateFactory
import application.form.EmptyStateFactory
import application.form.IdleState
import application.form.InitialStateFactory
import application.form.SafeActionOnCoroutine
import ph.dranerex.tallano.form.impl.ui.productcalculator.analytics.MarketingCalculatorAnalyticsEvent
import timber.log.Timber
import base.BaseState

class MarketingQrViewModel @AssistedInject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: EventSink,
    private val repository: MarketingFormRepository,
    @Assisted private val sessionId: String,
) : ApplicationFormBaseDataFlow(BaseState(), savedStateHandle) {

    fun confirm(mobileNumber: String) {
        ActionFlow(this).collectSafely(
            {
                // InitialStateFactory is sent before the repository call, so it is in place while
                // createMarketingSession runs.
                sendEvent(InitialStateFactory)
                val newSessionId = repository.createMarketingSession(
                    loanUuid = sessionId,
                    mobileNumber = mobileNumber,
                )
                // The analytics event fires only after the repository call returns, so a failed
                // session creation logs nothing. The event records the incoming sessionId, not the
                // new one.
                analytics.handleEvent(
                    MarketingCalculatorAnalyticsEvent.MobileNumberBehavioral(
                        param = MarketingCalculatorAnalyticsEvent.MobileNumberBehavioral.Param(
                            activeSession = sessionId,
                            phoneNumber = mobileNumber,
                        ),
                    ),
                )
                // The id returned by the repository reaches the UI in OnConfirmed, and IdleState
                // and CompletedStateFactory follow in that order.
                sendEvent { MarketingQrEvent.OnConfirmed(newSessionId) }
                sendEvent(IdleState)
                sendEvent(CompletedStateFactory)
            },
            { exception, _ ->
                Timber.e(exception)
                // Every failure sends EmptyStateFactory first, before any error-specific event.
                sendEvent(EmptyStateFactory)
                if (exception is ApiErrorSource) {
                    // Codes are matched as exact strings. A null apiError or a null code falls
                    // through to the else branch.
                    when (exception.apiError?.code) {
                        "LOS42213" -> sendEvent {
                            ApiErrorState.OnInvalidStatus(
                                exception.apiError?.title,
                                exception.apiError?.message!!,
                                exception,
                            )
                        }

                        "LOS50300" -> sendEvent {
                            // Unlike the invalid-status case, the maintenance state carries only
                            // the message and no title.
                            ApiErrorState.OnMaintenance(
                                exception.apiError?.message!!,
                                exception,
                            )
                        }

                        // The API message is shown as-is; without one the default handler runs
                        "LOS40301",
                        "LOS40401",
                        "LOS40402",
                        "LOS40403",
                        "LOS40406",
                        "LOS42204",
                        "LOS42205",
                        "LOS50000",
                        "LOS50011",
                        -> {
                            val message = exception.apiError?.message
                            if (!message.isNullOrEmpty()) {
                                sendEvent {
                                    ApiErrorState.OnError(
                                        exception.apiError?.title,
                                        message,
                                        exception,
                                    )
                                }
                            } else {
                                // An empty or null message gets the same generic handling as an
                                // unlisted code.
                                SafeActionOnCoroutine(this)(exception)
                            }
                        }

                        else -> SafeActionOnCoroutine(this)(exception)
                    }
                } else {
                    // Exceptions that are not ApiErrorSource skip code matching entirely.
                    SafeActionOnCoroutine(this)(exception)
                }
            },
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(sessionId: String): MarketingQrViewModel
    }
}
