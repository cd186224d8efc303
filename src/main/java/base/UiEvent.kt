package base

/**
 * Common supertype of one-off screen events (outcomes, errors) a screen handles once.
 */
open class UiEvent : BaseUiState() {
    /** An action failed; the error may be null. */
    data class Error(val error: Throwable?) : UiEvent()
}
