package ph.dranerex.tallano.sa.generateqr

/**
 * Exactly one state holds at a time. Only Initialized carries data and only Error carries an
 * exception.
 */
sealed interface GenerateQrState {
    data object Uninitialized : GenerateQrState

    data object Loading : GenerateQrState

    data class Initialized(val data: String) : GenerateQrState

    data class Error(val error: Exception) : GenerateQrState
}
