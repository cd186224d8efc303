package mapper

import card.model.IdCard
import ph.dranerex.tallano.ekyc.impl.model.api.response.IdCardResponse

/**
 * Copies the four fields of the response one-to-one.
 */
object IdCardMapper {
    fun toIdCard(response: IdCardResponse): IdCard = IdCard(
        id = response.id,
        fileId = response.fileId,
        value = response.value,
        expirationDate = response.expirationDate,
    )
}
