package mapping2

import app.model.dashboard.Profile2
import app.model.dashboard.BrireTro
import ph.dranerex.tallano.dashboard.data.api.response.ProfileResponse
import ph.dranerex.tallano.dashboard.data.api.response.BrireTroResponse

fun ProfileResponse.toProfile(): Profile2 {
    return Profile2(
        firstName = firstName,
        lastName = lastName,
        employeeNumber = codeEmployee,
        brireTroAssignments = posAssignments.toRooms()
    )
}

/**
 * A null list maps to an empty one, so brireTroAssignments is never null. Room order follows the response.
 */
fun List<BrireTroResponse>?.toRooms(): List<BrireTro> {
    return this?.map {
        BrireTro(
            code = it.code,
            mall = it.mall,
            name = it.name
        )
    } ?: emptyList()
}
