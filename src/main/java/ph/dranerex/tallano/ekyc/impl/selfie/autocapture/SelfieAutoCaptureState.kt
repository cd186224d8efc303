package ph.dranerex.tallano.ekyc.impl.selfie.autocapture

/**
 * Auto-capture state.
 */
sealed interface SelfieAutoCaptureState {

  /**
   * Processing state.
   *
   * @property isProcessing Is processing flag.
   */
  data class OnProcessing(val isProcessing: Boolean = false) : SelfieAutoCaptureState

  /**
   * Auto-capture result.
   *
   * @property result Auto-capture result.
   */
  data class OnResult(val result: SelfieAutoCaptureResult) : SelfieAutoCaptureState

  /**
   * Auto-capture error.
   *
   * @property message Error message.
   */
  data class OnError(val message: String?) : SelfieAutoCaptureState
}
