/*
 * Holds employment details read from JSON; only economicalStatus and economicalStatusCode are
 * required, and every other property may be null.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class EmploymentDetailsResponse(
    val employerName: String?,
    val economicalStatus: String,
    val economicalStatusCode: String,
    val employmentDate: LocalDate?,
    val employmentPeriod: String?,
    val income: BigDecimal?
)
