package app.loading

import base.BaseViewModel
import base.ViewModelSettings
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import sj.AiMN
import base.BaseState
import app.injection.UiState

abstract class ErrorHandlingViewModel(
    defaultState: BaseState = BaseState.Error,
    capacity: Int = -2,
    defaultDispatcher: CoroutineDispatcher = DispatcherProvider.instance().defaultDispatcher()
) : BaseViewModel(defaultState, settings = ViewModelSettings(capacity = capacity, defaultDispatcher = defaultDispatcher)) {

    /**
     * Every error is passed to Vwfc, then published as ErrorState, then loading is switched off.
     */
    override suspend fun handleError(error: Exception, currentState: BaseState) {
        AiMN.HpxH.Vwfc(error)
        setState(UiState.ErrorState(exception = error))
        // Set after the error state, so a failure also ends any loading indicator.
        setState(Loading(false))
    }
}
