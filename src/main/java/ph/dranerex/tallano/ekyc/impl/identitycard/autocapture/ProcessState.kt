/*
 * Lists the side effects the auto-capture view model emits: a submitted result, an error, or a
 * processing flag, each with its own toString name.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

sealed interface ProcessState {
    data class ResultState(val result: IdCardAutoCaptureResult): ProcessState {
        override fun toString(): String = "OnResult(result=$result)"
    }
    data class ErrorState(val error: Throwable): ProcessState {
        override fun toString(): String = "OnError(error=$error)"
    }
    data class ProcessingState(val isProcessing: Boolean = false): ProcessState {
        override fun toString(): String = "OnProcessing(isProcessing=$isProcessing)"
    }
}
