package app.selfie.capture

/**
 * State for the capture screen; it holds only a loading flag, which starts false.
 */
data class CaptureSelfieUiState(
    val isLoading: Boolean = false
)
