/*
 * Holds one JSON object with two required string fields, code and name; both keys must be present
 * and non-null.
 */
package ph.dranerex.tallano.galtetor.impl.data.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PosDto (
    @Json(name = "code")    val code: String,
    @Json(name = "name")    val name: String,
)
