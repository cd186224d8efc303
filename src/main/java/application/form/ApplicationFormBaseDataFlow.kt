/*
 * Base view model for form screens that runs an action through ActionFlow and turns its outcome
 * into a series of UI states. A successful action is wrapped in initial, idle and completed
 * states. A failure is logged and cleared to an empty state. It is then mapped by its API error
 * code to a specific error state, or handed to the caller's error handler.
 */
package application.form

import androidx.lifecycle.SavedStateHandle
import app.error.ApiErrorSource
import app.flow.state.ActionFlow
import app.injection.UiState
import base.BaseState
import app.viewmodel.BaseViewModel
import app.viewmodel.ViewModelConfig
import timber.log.Timber

abstract class ApplicationFormBaseDataFlow(
    defaultState: BaseState = BaseState.Default,
    savedStateHandle: SavedStateHandle? = null,
    config: ViewModelConfig = ViewModelConfig(),
) : BaseViewModel(
    defaultState,
    savedStateHandle,
    config,
) {

    /**
     * The action's own state updates land between InitialStateFactory and IdleState, so loading is
     * turned off before CompletedStateFactory sets the final state. If the action throws, the last
     * two steps are skipped. The default onError sets a generic error state, and subclasses can
     * pass their own.
     */
    protected fun safeAction(
        onAction: suspend (BaseState) -> Unit,
        onError: suspend (Exception) -> Unit = {
            setState { -> UiState.ErrorState(exception = it) }
        },
    ) = ActionFlow(this).collectSafely(
        onAction = {
            setState(InitialStateFactory)
            onAction(it)
            setState(IdleState)
            setState(CompletedStateFactory)
        },
        onError = { it, _ ->
            Timber.e(it)
            setState(EmptyStateFactory)
            if (it is ApiErrorSource) {
                // A null apiError, a null code or any code not listed below falls through to
                // onError.
                when (it.apiError?.code) {
                    "LOS42213" -> {
                        setState(ErrorStateFactory(it))
                    }

                    "LOS50300" -> {
                        setState(ApiErrorStateFactory(it))
                    }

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
                        // For these codes a non-empty server message is shown with the error
                        // title. A null or empty message falls back to onError.
                        it.apiError?.message?.takeIf { it.isNotEmpty() }?.let { message ->
                            setState(ErrorWithMessage(it, message))
                        } ?: onError(it)
                    }

                    else -> onError(it)
                }
            } else {
                // Exceptions that carry no API error skip the code mapping entirely.
                onError(it)
            }
        },
    )

    /**
     * [safeAction] for a screen whose state is [S]: the action gets the current state as [S].
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <S : BaseState> safeActionOn(
        onAction: suspend (S) -> Unit,
        onError: suspend (Exception) -> Unit = {
            setState { -> UiState.ErrorState(exception = it) }
        },
    ) = safeAction(onAction = { onAction(it as S) }, onError = onError)

    /** The error handling used when a screen maps no own state: a generic error state. */
    protected val onError: suspend (Exception) -> Unit = {
        sendEvent { UiState.ErrorState(exception = it) }
    }

    companion object
}
