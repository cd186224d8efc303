/*
 * Holds a created commodity's two identifiers, either of which may be null.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatedCommodityResponse(
    val id: String?,
    val commodityUid: String?
)
