/*
 * Defines the result event emitted after a report submission, carrying the returned message.
 */
package ph.dranerex.tallano.form.impl.ui.options.internalcode

import app.injection.UiState

sealed class InternalCodeResult : UiState() {
    data class OnReportSubmitted(val message: String) : InternalCodeResult()
}
