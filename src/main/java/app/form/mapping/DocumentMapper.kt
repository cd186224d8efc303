/*
 * Maps document list responses into presentation lists, with one item for each source entry in the
 * same order, so an empty source list gives an empty result.
 */
package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.PostSignDocumentResponse
import ph.dranerex.tallano.form.impl.model.api.response.RequiredDocumentResponse
import ph.dranerex.tallano.form.impl.model.presentation.PostSignDocument
import ph.dranerex.tallano.form.impl.model.presentation.RequiredDocument

fun RequiredDocumentResponse.toRequiredDocuments(): List<RequiredDocument> =
    documentCodes.map {
        // The entry's title becomes the description, and name is copied on its own.
        RequiredDocument(
            id = it.id,
            code = it.code,
            name = it.name,
            description = it.title
        )
    }

fun PostSignDocumentResponse.toPostSignDocuments(): List<PostSignDocument> =
    documents.map {
        PostSignDocument(
            id = it.id,
            code = it.code,
            fileId = it.fileId
        )
    }
