/*
 * Describes a loan details JSON response for Moshi code generation. loan, fullName and the nested
 * loanUid and isGuaranteed must be present and non-null, while the nullable properties become null
 * when absent.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class LoanDetailsResponse(
  val loan: Loan,
  val fullName: String,
  val phoneNumber: String?,
  val dateOfBirth: LocalDate?,
  val applicant: Applicant?,
  val birthPlace: String?,
  val csdBirthPlace: String?,
  val csdBirthPlaceCode: String?,
) {
  @JsonClass(generateAdapter = true)
  data class Loan(

    val loanUid: String,
    val contractNumber: String?,
    val claimCode: String?,
    val status: String?,
    val statusCode: String?,
    val isGuaranteed: Boolean
  )

  @JsonClass(generateAdapter = true)
  data class Applicant(

    val applicantId: String?
  )
}
