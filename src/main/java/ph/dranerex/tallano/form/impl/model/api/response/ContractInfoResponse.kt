/*
 * Holds contract details in which only fullName and status are required; the rest may be null,
 * including the nested Commodity, whose three strings are required.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class ContractInfoResponse(
    val contractNumber: String?,
    val claimCode: String?,
    val fullName: String,
    val status: String,
    val phoneNumber: String?,
    val dateOfBirth: LocalDate?,
    val commodity: Commodity?
) {
    @JsonClass(generateAdapter = true)
    data class Commodity(
        val typeName: String,
        val manufacturer: String,
        val model: String
    )
}
