/*
 * Carries a loan document's id, fileId and name, all required strings, for Moshi.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanDocumentResponse(
  val id: String,
  val fileId: String,
  val name: String
)
