package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.request.UpdateDocumentInfoRequest
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo

/**
 * The function prepares data model to enqueue upload document request.
 *
 * @receiver [DocumentInfo.Data] presentation model of the current document info.
 * @param dmsUuid ID of the uploaded file.
 * @return [UpdateDocumentInfoRequest] representation of the models from API.
 */
fun DocumentInfo.Data.toUpdateDocumentRequest(dmsUuid: String): UpdateDocumentInfoRequest {
    // fileId comes from the just-uploaded file's dmsUuid, not from the document's current fileId,
    // so the request points at the new upload.
    return UpdateDocumentInfoRequest(
        dmsUuid = dmsUuid,
        documentType = code,
        documentCode = value,
        expirationDate = expirationDate
    )
}
