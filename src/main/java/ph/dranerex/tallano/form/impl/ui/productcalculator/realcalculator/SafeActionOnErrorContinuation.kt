/*
 * Handles a failed action by logging it, clearing the flow, and then using the API error code to
 * choose between showing a view state built from the error and passing the error to the fallback
 * action.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import app.error.ApiErrorSource
import application.form.ApplicationFormBaseDataFlow
import application.form.EmptyStateFactory
import base.BaseState

class SafeActionOnErrorContinuation(
    private val flow: ApplicationFormBaseDataFlow,
    private val action: suspend (error: Exception) -> Unit,
) : suspend (Exception, BaseState) -> Unit {

    override suspend fun invoke(error: Exception, state: BaseState) {
        timber.log.Timber.e(error)
        flow.setState(EmptyStateFactory)

        // Errors without API details skip code matching and go straight to the fallback action.
        if (error !is ApiErrorSource) {
            action.invoke(error)
            return
        }

        // A null apiError or code matches no branch and reaches else, which runs the fallback
        // action.
        when (error.apiError?.code) {
            // These codes show the API error message when one is given
            "LOS40301",
            "LOS40401",
            "LOS40402",
            "LOS40403",
            "LOS40406",
            "LOS42204",
            "LOS42205",
            "LOS50000",
            "LOS50011" -> {
                val message = error.apiError?.message
                // A null or empty message falls through to the fallback action instead of
                // producing a blank error.
                if (!message.isNullOrEmpty()) {
                    flow.setState(ErrorWithMessageResult(error, message))
                    return
                }

                action.invoke(error)
            }

            "LOS42213" -> {
                flow.setState(ErrorWithDetailsResult(error))
                return
            }

            "LOS50300" -> {
                flow.setState(ErrorWithCodeResult(error))
                return
            }

            else -> action.invoke(error)
        }
    }
}
