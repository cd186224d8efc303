/*
 * Snapshot of what the policy screen renders; `isDownloaded` is true only for `FileDownloaded`
 * content.
 */
package ph.dranerex.tallano.aup.impl.ui

public data class AcceptableUsePolicyUiState(
    val contentState: ContentState = ContentState.Uninitialized,
    val acknowledgementState: AcknowledgementState? = null,
) {
    val isDownloaded: Boolean = contentState is ContentState.FileDownloaded
}
