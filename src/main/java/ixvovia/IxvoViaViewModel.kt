/*
 * Orbit view model that makes sure IxvoViaManager is initialized when its container starts, and
 * exposes the outcome as IxvoViaState. A library that is already initialized is marked ready
 * directly. Otherwise the config loader runs, and reduceState maps its InitResult into the state.
 */
package ixvovia

import androidx.lifecycle.ViewModel
import dortelin.IxvoViaManager
import dortelin.IxvoViaManager.InitResult
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class IxvoViaViewModel(
    private val ixvoViaLibrary: IxvoViaManager,
    private val initializeIxvoViaUseCase: IxvoViaConfigLoader,
) : ViewModel(), ContainerHost<IxvoViaState, Nothing> {

    override val container: Container<IxvoViaState, Nothing> = container(IxvoViaState()) {
        initializeIfNeeded()
    }

    /**
     * Only OK marks the state initialized, and it leaves any earlier errorMessage unchanged. Every
     * other status logs the error and stores its message, which is null when no error is attached.
     */
    private fun reduceState(state: IxvoViaState, intent: InitResult): IxvoViaState =
        when (intent.status) {
            InitResult.ResultStatus.OK -> state.copy(isInitialized = true)
            else -> {
                Timber.e(intent.error)
                state.copy(
                    isInitialized = false,
                    errorMessage = intent.error?.message
                )
            }
        }

    private fun initializeIfNeeded() = intent {
        when {
            ixvoViaLibrary.isInitialized() -> reduce { state.copy(isInitialized = true) }
            else -> {
                initialize()
            }
        }
    }

    private fun initialize() = intent {
        val initResult = initializeIxvoViaUseCase.loadIxvoViaConfig()
        // The new state is computed from the state seen before reducing
        val newState = reduceState(state, initResult)
        reduce { newState }
    }
}
