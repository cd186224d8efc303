package app.injection

import base.BaseUiState
import base.UiEvent

/**
 * UI states of a screen.
 */
open class UiState : UiEvent() {

  /**
   * State when loading data.
   */
  data class OnError(val title: String? = null, val message: String, val error: Throwable) : UiState()

  /**
   * State when status is invalid.
   */
  data class OnInvalidStatus(val title: String?, val message: String, val error: Throwable) : UiState()

  /**
   * State when loading data.
   */
  data class OnLoading(val shown: Boolean = true) : UiState()

  /**
   * State when system is in maintenance.
   */
  data class OnMaintenance(val message: String, val error: Throwable) : UiState()

  /**
   * State when an action failed.
   */
  data class ErrorState(val exception: Throwable) : UiState() {
    /** The failure as screens show and report it. */
    val errorInfo: ErrorInfo? get() = ErrorInfo(exception)

    /** The cause of an [ErrorState] and its message. */
    data class ErrorInfo(val throwable: Throwable?) {
      val message: String? get() = throwable?.message
    }
  }

  /**
   * State while data loads.
   */
  object UiStateLoading : UiState()
}
