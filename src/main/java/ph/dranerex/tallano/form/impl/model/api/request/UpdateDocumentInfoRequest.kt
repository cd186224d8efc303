/*
 * Carries the required dmsUuid and documentType, plus an optional documentCode and a LocalDate
 * expirationDate.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import java.time.LocalDate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateDocumentInfoRequest(
  public val dmsUuid: String,
  public val documentType: String,
  public val documentCode: String?,
  public val expirationDate: LocalDate?,
)
