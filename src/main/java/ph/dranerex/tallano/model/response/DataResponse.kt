/*
 * Generic reply pairing the responseCode of BaseResponse with a required payload of type T.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataResponse<out T>(
    @Json(name = "responseCode")
    override val code: String,
    val data: T
) : BaseResponse(code)
