/*
 * JSON payload for one contract, where only feedbackStatus may be null or absent and both statuses
 * stay raw strings.
 */
package ph.dranerex.tallano.contracts.impl.data.dto

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ContractResponse(
    val id: String,
    val contractNumber: String,
    val contractSignedAt: OffsetDateTime,
    val briretroName: String,
    val feedbackStatus: String?,
    val contractStatus: String
)
