/*
 * Builds a Profile from a profile response. toProfile combines the employee's code and names with
 * DSM info and each POS assignment, which the helpers above map.
 */
package mappers

import ph.dranerex.tallano.sa.data.dto.profile.ProfileResponse
import ph.dranerex.tallano.sa.data.entities.Profile

fun ProfileResponse.PosAssignment.toPosAssignment()
    = Profile.PosAssignment(
        name = name,
        code = code
    )

/**
 * A null DSM employee code becomes an empty string, while the DSM names pass through as given.
 */
fun ProfileResponse.toDsmInfo() =
    Profile.DsmInfo(
        firstName = this.firstNameDSM,
        lastName = this.lastNameDSM,
        employeeCode = this.codeEmployeeDSM.orEmpty()
    )

fun ProfileResponse.toProfile(): Profile {
    return Profile(
        employeeCode = codeEmployee,
        firstName = firstName,
        lastName = lastName,
        dsmInfo = this.toDsmInfo(),
        posAssignments = this.posAssignments.map { it.toPosAssignment() }
    )
}
