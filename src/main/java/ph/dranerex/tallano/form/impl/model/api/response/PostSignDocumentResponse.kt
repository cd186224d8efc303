/*
 * Wraps a required list of documents, each carrying four required strings: id, code, fileId and
 * type.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostSignDocumentResponse(
    val documents: List<Document>
) {
    @JsonClass(generateAdapter = true)
    data class Document(
        val id: String,
        val code: String,
        val fileId: String,
        val type: String
    )
}
