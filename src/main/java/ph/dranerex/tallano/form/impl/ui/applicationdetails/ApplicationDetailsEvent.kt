/*
 * Lists the one-off UI states the application details screen can emit. Two navigation events carry
 * the data the next screen needs. Two data-less objects signal reprocessing and resubmission.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails

import app.injection.UiState
import ph.dranerex.tallano.ekyc.api.EkycResult
import ph.dranerex.tallano.form.impl.model.presentation.DocumentIdProperties
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo

internal sealed class ApplicationDetailsEvent : UiState() {
    /**
     * Carries everything needed to open the document ID view: identity-card eKYC result, document
     * data and properties, plus the toolbar title.
     */
    data class OnNavigateToDocumentId(
        val applicantId: String,
        val toolbarTitle: String,
        val documentInfo: DocumentInfo.Data,
        val ekycResult: EkycResult.IdentityCard,
        val documentIdProperties: DocumentIdProperties
    ) : ApplicationDetailsEvent()

    /**
     * Opens ID capture for one document code, passing the OCR prefill flag through unchanged.
     */
    data class OnNavigateToCaptureId(
        val applicantId: String,
        val documentCode: String,
        val isOcrPrefill: Boolean
    ) : ApplicationDetailsEvent()

    /**
     * Has no payload, so repeated emissions compare equal.
     */
    data object OnReprocessed : ApplicationDetailsEvent()

    data object OnResubmitted : ApplicationDetailsEvent()
}
