package ph.dranerex.tallano.form.impl.ui.options.cancelapplication

import base.UiState

/**
 * One-off event whose message is shown once the cancel succeeds.
 */
internal sealed class CancelEvent : UiState() {
    data class OnApplicationCancelled(
        val message: String
    ) : CancelEvent()
}
