/*
 * Minimal server reply holding only a code, read from the JSON key responseCode.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseResponse(
    @Json(name = "responseCode")
    open val code: String
)
