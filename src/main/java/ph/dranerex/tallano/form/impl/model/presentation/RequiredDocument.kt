/*
 * Describes one required document by id, code, name and optional description, with mutable slots
 * for an attached image file and post-sign document.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.io.File
import java.io.Serializable

data class RequiredDocument(
    val id: String,
    val code: String,
    val name: String,
    val description: String?,
    var imageFile: File? = null,
    var postSignDocument: PostSignDocument? = null,
) : Serializable
