package app.contracts.mapping

import ph.dranerex.tallano.contracts.api.data.presentation.Reason
import ph.dranerex.tallano.contracts.impl.data.dto.ReasonDto

/** Translates data coming from the presentation layer into the data needed in the API */
fun Reason.toReasonDto(): ReasonDto {
    // Only id and text are passed into the DTO.
    return ReasonDto(id, text)
}
