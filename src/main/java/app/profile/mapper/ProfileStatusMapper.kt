/*
 * Maps a response to ProfileStatus by exact enum name; unknown names throw
 * IllegalArgumentException.
 */
package app.profile.mapper

import ph.dranerex.tallano.common.data.entities.ProfileStatus
import ph.dranerex.tallano.core.chat.core.model.response.ProfileStatusResponse

fun ProfileStatusResponse.toProfileStatus(): ProfileStatus {
    return ProfileStatus.valueOf(status)
}
