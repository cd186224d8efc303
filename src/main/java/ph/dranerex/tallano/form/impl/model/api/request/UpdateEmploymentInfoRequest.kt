/*
 * Holds a required economicalStatusCode with an optional employerName, LocalDate employmentDate
 * and BigDecimal income. @JsonClass has Moshi use a dedicated adapter instead of reflection.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import java.math.BigDecimal

import java.time.LocalDate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateEmploymentInfoRequest(
  public val economicalStatusCode: String,
  public val employerName: String?,
  public val employmentDate: LocalDate?,
  public val income: BigDecimal?,
)
