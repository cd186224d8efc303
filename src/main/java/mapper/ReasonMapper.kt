/*
 * Maps a ReasonResponse to a Reason by copying its id and text unchanged.
 */
package mapper

import ph.dranerex.tallano.contracts.api.data.presentation.Reason
import ph.dranerex.tallano.dsm.impl.data.dto.response.ReasonResponse

object ReasonMapper {

    fun toReason(response: ReasonResponse): Reason = Reason(
        id = response.id,
        text = response.text
    )
}
