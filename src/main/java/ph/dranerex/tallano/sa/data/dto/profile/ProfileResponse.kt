/*
 * Models an employee profile response with required code and name fields, optional DSM fields and
 * a list of name-and-code assignments.
 */
package ph.dranerex.tallano.sa.data.dto.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResponse(
    val codeEmployee: String,
    val firstName: String,
    val lastName: String,
    val codeEmployeeDSM: String?,
    val firstNameDSM: String?,
    val lastNameDSM: String?,
    val posAssignments: List<PosAssignment>,
) {
    @JsonClass(generateAdapter = true)
    data class PosAssignment(
        val name: String,
        val code: String,
    )
}
