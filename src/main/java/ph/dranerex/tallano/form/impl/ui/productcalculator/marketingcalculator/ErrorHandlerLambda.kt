/*
 * Turns a failed operation's exception into a UI state: it logs the error, resets the flow with
 * EmptyStateFactory, maps the listed API error codes to maintenance, invalid-status or error
 * states, and hands everything else to the caller's action.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator

import base.BaseState
import app.error.ApiErrorSource
import app.injection.UiState.OnError
import app.injection.UiState.OnInvalidStatus
import app.injection.UiState.OnMaintenance
import application.form.ApplicationFormBaseDataFlow
import application.form.EmptyStateFactory
import logging.Logger

object ErrorHandlerLambda {
    suspend inline operator fun invoke(
        dataFlow: ApplicationFormBaseDataFlow,
        noinline action: suspend (Exception) -> Unit,
        error: Exception,
        scope: BaseState
    ) {
        Logger.e(error)
        // The reset runs before any branch, so errors passed on to action also start from this
        // state.
        dataFlow.setState(EmptyStateFactory)
        if (error !is ApiErrorSource) {
            action(error)
            return
        }
        // A null apiError or code matches no listed string and falls to else.
        when (error.apiError?.code) {
            "LOS50300" -> {
                dataFlow.setState { -> OnMaintenance(error.apiError?.message!!, error) }
            }
            "LOS42213" -> {
                dataFlow.setState { -> OnInvalidStatus(error.apiError?.title, error.apiError?.message!!, error) }
            }
            // These codes show the API's message when it has one, else fall back to the action
            "LOS40301", "LOS40401", "LOS40402", "LOS40403", "LOS40406", "LOS42204", "LOS42205", "LOS50000",
            "LOS50011" -> {
                val message = error.apiError?.message
                // Null and zero-length messages both count as missing here.
                if (!message.isNullOrEmpty()) {
                    dataFlow.setState { -> OnError(error.apiError?.title, message, error) }
                } else {
                    action(error)
                }
            }
            else -> {
                action(error)
            }
        }
    }
}
