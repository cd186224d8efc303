/*
 * Closed set of document info UI events; some carry an identity card or document data, others
 * carry nothing, and because the interface is sealed, a when over it can be exhaustive without an
 * else branch.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo

import ph.dranerex.tallano.ekyc.api.EkycResult.IdentityCard
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo

internal sealed interface DocumentInfoEvent {
    data class OnUpdateDocumentId(val identityCard: IdentityCard) : DocumentInfoEvent

    data object OnDeleteFile : DocumentInfoEvent

    data class OnUpdateDocumentInfo(val documentInfo: DocumentInfo.Data) : DocumentInfoEvent

    data object OnErrorShown : DocumentInfoEvent
}
