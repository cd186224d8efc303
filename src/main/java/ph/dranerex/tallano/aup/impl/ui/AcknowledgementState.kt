/*
 * Acknowledgement request progress; the UI state holds null when neither applies.
 */
package ph.dranerex.tallano.aup.impl.ui

public sealed interface AcknowledgementState {
    public data object AcknowledgementLoading : AcknowledgementState
    public data class AcknowledgementError(val error: Throwable?) : AcknowledgementState
}
