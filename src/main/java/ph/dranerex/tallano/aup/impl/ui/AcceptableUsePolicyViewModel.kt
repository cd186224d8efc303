/*
 * Downloads the policy PDF into the given output file as soon as the container is created, and
 * exposes content and acknowledgement progress as separate parts of one UI state. onEvent routes
 * each user action: Proceed acknowledges the policy and then emits an Acknowledged side effect,
 * Retry repeats the download, and ErrorShown clears an acknowledgement error. The file is deleted
 * when the view model is cleared.
 */
package ph.dranerex.tallano.aup.impl.ui

import androidx.lifecycle.ViewModel
import aup.repository.AupRepository
import app.util.FileCheck
import app.ui.util.runIntent
import app.errors.IoFailure
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import java.io.File

/**
 * Acceptable Use Policy view model
 */
class AcceptableUsePolicyViewModel(
    private val fileResolver: FileCheck,
    private val repository: AupRepository,
    private val outputFile: File
) : ViewModel(), ContainerHost<AcceptableUsePolicyUiState, PolicyEvent> {

    /**
     * The download is the container's creation step, so no event is needed to start it.
     */
    override val container = container<AcceptableUsePolicyUiState, PolicyEvent>(AcceptableUsePolicyUiState()) {
        downloadAndRenderPdf()
    }

    override fun onCleared() {
        // Removing the output file here keeps the downloaded PDF from outliving the view model.
        fileResolver.delete(outputFile)
        super.onCleared()
    }

    fun onEvent(event: UserAction) = when (event) {
        UserAction.Proceed -> onProceedClicked()
        UserAction.Retry -> downloadAndRenderPdf()
        UserAction.ErrorShown -> onErrorShown()
    }

    /**
     * The second lambda receives the failure as it and records it only in acknowledgementState, so
     * the already shown content stays as it is.
     */
    private fun onProceedClicked() = runIntent(
        {
            reduce {
                state.copy(acknowledgementState = AcknowledgementState.AcknowledgementLoading)
            }
            repository.acknowledgePolicy()
            // The state is cleared only after acknowledgePolicy returns, and the side effect is
            // posted after that.
            reduce {
                state.copy(acknowledgementState = null)
            }
            postSideEffect(PolicyEvent.Acknowledged)
        },
        {
            reduce {
                state.copy(acknowledgementState = AcknowledgementState.AcknowledgementError(it))
            }
        }
    )

    private fun onErrorShown() = intent {
        reduce {
            state.copy(acknowledgementState = null)
        }
    }

    private fun downloadAndRenderPdf() = runIntent(
        {
            // A fresh state replaces the old one instead of a copy, so every download or retry
            // also drops any acknowledgement state.
            reduce {
                AcceptableUsePolicyUiState(
                    contentState = ContentState.ContentLoading
                )
            }

            val file = repository.downloadPdf(outputFile)

            reduce {
                AcceptableUsePolicyUiState(
                    contentState = ContentState.FileDownloaded(file)
                )
            }
        },
        {
            reduce {
                AcceptableUsePolicyUiState(
                    contentState = if (it is IoFailure) ContentState.FileCorrupted else ContentState.ContentError(it)
                )
            }
        }
    )

    /**
     * Constructs [AcceptableUsePolicyViewModel]
     */
    interface ViewModelFactory {

        /**
         * Creates [AcceptableUsePolicyViewModel]
         */
        fun create(outputFile: File): AcceptableUsePolicyViewModel
    }
}
