/*
 * Event sent after a successful cancellation, carrying the message to show.
 */
package ph.dranerex.tallano.form.impl.ui.options.cancelapplication

import app.injection.UiState

internal sealed class CancelEvent : UiState() {
    data class OnApplicationCancelled(
        val message: String
    ) : CancelEvent()
}
