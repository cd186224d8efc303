package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import base.BaseState
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

/**
 * A data flow that starts from [defaultState] and keeps its last state in [savedStateHandle].
 */
abstract class BaseViewModel(
    defaultState: UIState = BaseState.Default,
    savedStateHandle: SavedStateHandle? = null,
    config: ViewModelConfig = ViewModelConfig(),
) : AndroidDataFlow(defaultState, savedStateHandle) {

    /**
     * Loading, error and completion states made by [factory] are one-off UI states: they go to
     * the screen as events and leave the data state as it is.
     */
    fun setState(factory: () -> UIEvent) = sendEvent(factory)
}
