/*
 * Drives the selfie preview screen as an Orbit container whose state starts from the original
 * selfie file and whose nested UI state moves through loading, submitted, error and retake.
 * onEvent routes each action to one intent. Submitting uploads the full-frontal file for the loan
 * and then deletes both selfie files, while retaking deletes them without uploading.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview

import androidx.lifecycle.ViewModel
import app.ui.util.runIntent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class SyvoRioViewModel @AssistedInject constructor(
    private val submitSelfieUseCase: SelfieUploader,
    @Assisted private val args: SyvoRioNavArgument
) : ViewModel(), ContainerHost<SyvoRioState, Nothing> {

    override val container =
        container<SyvoRioState, Nothing>(SyvoRioState(args.originalSelfieFile))

    fun onEvent(event: SyvoRioAction) = when (event) {
        SyvoRioAction.RetakeAction -> onRetakeSelfie()
        SyvoRioAction.SubmitAction -> onSubmitSelfie()
        SyvoRioAction.ErrorShownAction -> onErrorShown()
    }

    private fun onSubmitSelfie() = runIntent(
        {
            // Loading is set before the upload starts, and the second lambda below turns a thrown
            // error into ErrorState.
            reduce { state.copy(syvoRioUiState = SyvoRioState2.LoadingState) }

            // Submit the selfie
            submitSelfieUseCase.upload(
                loanUuid = args.loanUuid,
                file = args.fullFrontalSelfieFile
            )

            // Delete the selfie files
            deleteSelfieFiles()

            reduce { state.copy(syvoRioUiState = SyvoRioState2.SubmittedState) }
        },
        { t ->
            reduce { state.copy(syvoRioUiState = SyvoRioState2.ErrorState(t)) }
        }
    )

    private fun onRetakeSelfie() = intent {
        deleteSelfieFiles()

        reduce {
            state.copy(
                syvoRioUiState = SyvoRioState2.RetakeState
            )
        }
    }

    /**
     * Setting the UI state to null drops the ErrorState once the screen reports it shown.
     */
    private fun onErrorShown() = intent { reduce { state.copy(syvoRioUiState = null) } }

    private fun deleteSelfieFiles() {
        args.originalSelfieFile.delete()
        args.fullFrontalSelfieFile.delete()
    }

    /**
     * Dagger builds instances through this factory and supplies the navigation argument at
     * creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: SyvoRioNavArgument): SyvoRioViewModel
    }

}
