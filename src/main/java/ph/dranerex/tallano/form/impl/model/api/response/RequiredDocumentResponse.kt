/*
 * Lists the document entries that Moshi reads from JSON, each with a code, a name and an optional
 * title.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.util.UUID
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequiredDocumentResponse(
    val documentCodes: List<Document>,
) {
  /**
   * If no id is supplied, each Document gets its own random UUID string.
   */
  @JsonClass(generateAdapter = true)
  data class Document(
      val id: String = UUID.randomUUID().toString(),
      val code: String,
      val name: String,
      val title: String?,
  )
}
