package app.loading

import app.viewmodel.BaseViewModel
import app.viewmodel.ViewModelConfig
import io.uniflow.core.flow.data.UIState
import timber.log.Timber
import base.BaseState
import app.injection.UiState

abstract class ErrorHandlingViewModel(
    defaultState: BaseState = BaseState.Default,
    config: ViewModelConfig = ViewModelConfig(),
) : BaseViewModel(defaultState, config = config) {

    /**
     * Every error is logged, then published as ErrorState, then loading is switched off. Its
     * shape fits the onError of [action].
     */
    open suspend fun handleError(error: Exception, currentState: UIState) {
        Timber.e(error)
        sendEvent { UiState.ErrorState(exception = error) }
        // Set after the error state, so a failure also ends any loading indicator.
        sendEvent { Loading(false) }
    }
}
