/*
 * JSON request body for a lead update; only status is required, and preferredSchedule travels
 * under the name dtimePreferredSchedule.
 */
package ph.dranerex.tallano.sa.data.entities.leads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesLeadsUpdateRequest(
    val status: String,
    val declineReason: String? = null,
    @Json(name = "dtimePreferredSchedule")
    val preferredSchedule: String? = null,
    val notes: String? = null,
)
