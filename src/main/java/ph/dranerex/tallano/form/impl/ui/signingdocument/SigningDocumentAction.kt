/*
 * Defines the single UI action, commodity release, for document signing.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument

import app.injection.UiState

sealed class SigningDocumentAction: UiState() {
    data object OnCommodityRelease: SigningDocumentAction()
}
