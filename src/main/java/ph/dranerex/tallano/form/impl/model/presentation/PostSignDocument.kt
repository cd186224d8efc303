/*
 * Serializable value identifying a document by its id, code and file id.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.io.Serializable

data class PostSignDocument(val id: String, val code: String, val fileId: String): Serializable
