package mapping2

import app.model.dashboard.Profile2
import app.model.dashboard.BrireTro2
import ph.dranerex.tallano.dashboard.data.api.response.ProfileResponse
import ph.dranerex.tallano.dashboard.data.api.response.BrireTroResponse

fun ProfileResponse.toProfile(): Profile2 {
    return Profile2(
        firstName = firstName,
        lastName = lastName,
        codeEmployee = codeEmployee,
        positions = posAssignments.toRooms()
    )
}

/**
 * A null list maps to an empty one, so positions is never null. Room order follows the response.
 */
fun List<BrireTroResponse>?.toRooms(): List<BrireTro2> {
    return this?.map {
        BrireTro2(
            code = it.code,
            mall = it.mall,
            name = it.name
        )
    } ?: emptyList()
}
