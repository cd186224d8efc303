/*
 * Contract for the signing stage of an application, with every method keyed by the application id.
 * Reads return the commodity, the post-sign documents and the required documents as presentation
 * models. Writes upload a file under a document code or update the commodity.
 */
package app.form.applicant

import java.io.File
import ph.dranerex.tallano.form.impl.model.api.request.UpdateCommodityRequest
import ph.dranerex.tallano.form.impl.model.presentation.PostSignDocument
import ph.dranerex.tallano.form.impl.model.presentation.RequiredDocument
import ph.dranerex.tallano.form.impl.model.presentation.SigningCommodity

interface SigningDocumentRepository {

    suspend fun getSigningCommodity(id: String): SigningCommodity

    suspend fun getPostSignDocumentList(id: String): List<PostSignDocument>

    suspend fun getRequiredDocuments(id: String): List<RequiredDocument>

    suspend fun uploadDocument(
        id: String,
        file: File,
        documentCode: String,
    )

    suspend fun updateCommodity(id: String, request: UpdateCommodityRequest)
}
