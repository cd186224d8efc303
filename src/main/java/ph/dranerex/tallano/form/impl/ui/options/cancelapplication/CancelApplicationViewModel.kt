/*
 * Drives a cancel-application screen: updateReason and updateNote copy the chosen reason and
 * free-text note into CancelApplicationState, and confirm sends them through the repository.
 * confirm runs the request inside SafeActionWrapper, which sets states before and after it.
 * Failures go to SafeActionErrorHandler, which logs them and picks an error event from the API
 * error code, or else falls back to a lambda defined in confirm. All three entry points change the
 * screen only through setState on the shared base flow, so a reason has to be set before confirm
 * is called.
 */
package ph.dranerex.tallano.form.impl.ui.options.cancelapplication

import androidx.lifecycle.SavedStateHandle
import app.error.ApiErrorSource
import application.form.ApplicationFormBaseDataFlow
import application.form.CompletedStateFactory
import application.form.EmptyStateFactory
import application.form.IdleState
import application.form.InitialStateFactory
import app.flow.state.ActionFlow
import app.injection.UiState as FormErrorEvent
import app.util.collapseSpaces
import ph.dranerex.tallano.exceptions.UnprocessableEntityError
import app.form.applicant.ApplicationFormRepository
import timber.log.Timber
import base.BaseState
import app.injection.UiState
import validation.hasText

class CancelApplicationViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ApplicationFormRepository,
    private val loanUuid: String,
) : ApplicationFormBaseDataFlow(
    defaultState = CancelApplicationState(),
    savedStateHandle = savedStateHandle
) {
    fun confirm() {
        // The request uses the state as it is when the action runs. requireNotNull throws
        // IllegalArgumentException if no reason was chosen, and a non-null note is passed through
        // collapseSpaces first.
        val wrapper = SafeActionWrapper(this) { state ->
            val message = repository.sendCancellationReason(
                loanUuid = loanUuid,
                reasonCode = requireNotNull(state.reasonCode),
                notes = state.notes?.collapseSpaces()
            )
            // The message returned by the repository is carried in the cancelled event so the
            // screen can show it.
            setState { -> CancelEvent.OnApplicationCancelled(message) }
        }
        // Fallback for failures the handler does not map itself. An UnprocessableEntityError with
        // code LOS42203 and a non-empty message is treated as a successful cancellation showing
        // that message, and every other failure becomes a generic ErrorState.
        val handler = SafeActionErrorHandler(this) { throwable ->
            val state: UiState = if (throwable is UnprocessableEntityError) {
                val apiError = throwable.error
                val message = apiError.message
                if (apiError.code == "LOS42203" && !message.isNullOrEmpty()) {
                    CancelEvent.OnApplicationCancelled(message)
                } else {
                    UiState.ErrorState(exception = throwable)
                }
            } else {
                UiState.ErrorState(exception = throwable)
            }
            setState { -> state }
        }
        // The cast throws ClassCastException if the current state is not a CancelApplicationState.
        // The constructor's defaultState is one.
        ActionFlow(this).collectSafely(
            onAction = { wrapper.invokeWithState(it as CancelApplicationState) },
            onError = handler::invokeWithError
        )
    }

    fun updateNote(note: CharSequence) {
        action { current ->
            val state = current as CancelApplicationState
            val text = note.toString()
            // Text that fails hasText is stored as null, so an empty note clears notes instead of
            // keeping an empty string.
            val newText = if (text.hasText()) text else null
            val newState = state.copy(
                notes = newText
            )
            setState { _ -> newState }
        }
    }

    internal fun updateReason(reason: CancellationReasonData) {
        action { current ->
            val state = current as CancelApplicationState
            // Code and name are written in one copy, so the name shown and the code confirm sends
            // stay paired.
            setState { _ ->
                state.copy(
                    reasonCode = reason.code,
                    reasonName = reason.name
                )
            }
        }
    }

    /**
     * Logs the failure and shows the error event that belongs to a known API error code;
     * any other failure is handed to [mapError].
     */
    class SafeActionErrorHandler(
        private val base: ApplicationFormBaseDataFlow,
        private val mapError: suspend (Exception) -> Unit
    ) {
        /**
         * Every failure is logged and the state reset with EmptyStateFactory before an event is
         * chosen. A listed code with a non-empty message sets its event and returns early. A
         * listed code with a null or empty message, an unlisted code, or an exception that is not
         * an ApiErrorSource falls through to mapError. For example, LOS40406 with a message yields
         * OnError, while LOS40406 with an empty message reaches mapError.
         */
        suspend fun invokeWithError(exception: Exception, state: BaseState) {
            Timber.e(exception)
            base.setState(EmptyStateFactory)
            if (exception is ApiErrorSource) {
                val apiError = exception.apiError
                when (apiError?.code) {
                    "LOS40403" -> {
                        val message = apiError?.message
                        if (!message.isNullOrEmpty()) {
                            base.setState(ErrorMessageSupplier(exception, message))
                            return
                        }
                    }

                    "LOS50011", "LOS50000" -> {
                        val message = apiError?.message
                        if (!message.isNullOrEmpty()) {
                            base.setState(ErrorMessageSupplier(exception, message))
                            return
                        }
                    }

                    "LOS40402", "LOS40301", "LOS40401" -> {
                        val message = apiError?.message
                        if (!message.isNullOrEmpty()) {
                            base.setState(ErrorMessageSupplier(exception, message))
                            return
                        }
                    }

                    "LOS40406" -> {
                        val message = apiError?.message
                        if (!message.isNullOrEmpty()) {
                            base.setState(ErrorMessageSupplier(exception, message))
                            return
                        }
                    }

                    "LOS42213" -> {
                        // LOS42213 is shown as an invalid status when it carries a message.
                        if (!apiError?.message.isNullOrEmpty()) {
                            base.setState(FullErrorSupplier(exception))
                            return
                        }
                    }

                    "LOS42204" -> {
                        val message = apiError?.message
                        if (!message.isNullOrEmpty()) {
                            base.setState(ErrorMessageSupplier(exception, message))
                            return
                        }
                    }

                    "LOS42205" -> {
                        val message = apiError?.message
                        if (!message.isNullOrEmpty()) {
                            base.setState(ErrorMessageSupplier(exception, message))
                            return
                        }
                    }

                    "LOS50300" -> {
                        // LOS50300 is shown as maintenance when it carries a message.
                        if (!apiError?.message.isNullOrEmpty()) {
                            base.setState(DescribedErrorSupplier(exception))
                            return
                        }
                    }
                }
            }
            mapError(exception)
        }

        /**
         * Built only after the handler has seen an ApiErrorSource with a non-empty message, which
         * is what lets the cast and the !! hold; the title may still be null.
         */
        class FullErrorSupplier(private val exception: Exception) : () -> UiState {

            override fun invoke(): UiState {
                val apiError = (exception as ApiErrorSource).apiError
                return FormErrorEvent.OnInvalidStatus(
                    title = apiError?.title,
                    message = apiError?.message!!,
                    error = exception
                )
            }
        }

        /**
         * The same preconditions as FullErrorSupplier make the cast and the !! hold here.
         */
        class DescribedErrorSupplier(private val exception: Exception) : () -> UiState {

            override fun invoke(): UiState {
                val apiError = (exception as ApiErrorSource).apiError
                return FormErrorEvent.OnMaintenance(
                    message = apiError?.message!!,
                    error = exception
                )
            }
        }

        /**
         * Uses the message the handler already checked, but reads the title from the error again
         * when the event is built.
         */
        class ErrorMessageSupplier(
            private val exception: Exception,
            private val message: String
        ) : () -> UiState {

            override fun invoke(): UiState {
                val apiError = (exception as ApiErrorSource).apiError
                return FormErrorEvent.OnError(
                    title = apiError?.title,
                    message = message,
                    error = exception
                )
            }
        }
    }

    internal class SafeActionWrapper(
        private val base: ApplicationFormBaseDataFlow,
        private val action: suspend (CancelApplicationState) -> Unit
    ) {
        /**
         * Sets the initial state, runs the action, then sets IdleState and CompletedStateFactory
         * in that order. If the action throws, the two later calls are skipped.
         */
        suspend fun invokeWithState(state: CancelApplicationState) {
            base.setState(InitialStateFactory)
            action(state)
            base.setState(IdleState)
            base.setState(CompletedStateFactory)
        }
    }

    /**
     * Builds a view model bound to one loanUuid, which confirm sends with every cancellation
     * request.
     */
    interface CancelApplicationViewModelFactory {

        fun create(loanUuid: String): CancelApplicationViewModel
    }
}
