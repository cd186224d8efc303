/*
 * Models one contract record read through Moshi. Only id and canProvideFeedback are non-null;
 * every other field may be absent or null.
 */
package ph.dranerex.tallano.dsm.impl.data.dto

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ContractDsmResponse(
    val id: String,
    val contractNumber: String?,
    val contractSignedAt: OffsetDateTime?,
    val briretroName: String?,
    val feedbackStatus: String?,
    val contractStatus: String?,
    val saFullName: String?,
    val aging: Int?,
    val canProvideFeedback: Boolean
)
