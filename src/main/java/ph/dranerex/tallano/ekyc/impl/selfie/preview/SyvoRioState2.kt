/*
 * States of the SyvoRio screen: loading, submitted, retake, or an error that holds its Throwable.
 * Each toString drops the State suffix, giving for example Error(error=...).
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview

sealed interface SyvoRioState2 {
    data object LoadingState : SyvoRioState2 {
        override fun toString(): String = "Loading"
    }

    data object SubmittedState : SyvoRioState2 {
        override fun toString(): String = "Submitted"
    }

    data object RetakeState : SyvoRioState2 {
        override fun toString(): String = "Retake"
    }

    data class ErrorState(val error: Throwable) : SyvoRioState2 {
        override fun toString(): String = "Error(error=$error)"
    }
}
