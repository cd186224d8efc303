/*
 * A JSON payload holding one contract number, serialized by a Moshi-generated adapter.
 */
package ph.dranerex.tallano.sa.data.entities.leads

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaltaLinCompletedRequest(
    val contractNumber: String
)
