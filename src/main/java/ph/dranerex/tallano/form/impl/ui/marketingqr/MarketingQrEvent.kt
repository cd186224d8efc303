/*
 * A UI event that carries an optional message shown after confirmation.
 */
package ph.dranerex.tallano.form.impl.ui.marketingqr

import app.injection.UiState

sealed class MarketingQrEvent : UiState() {

    data class OnConfirmed(
        val message: String?
    ) : MarketingQrEvent()
}
