/*
 * Wraps a payload of any type with a code (read from JSON key responseCode), a message and a
 * timestamp.
 */
package ph.dranerex.tallano.model

import java.time.OffsetDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse<Data>(
    @Json(name = "responseCode")
    val code: String,
    val message: String,
    val timestamp: OffsetDateTime,
    val data: Data,
) : TallanoResponse()
