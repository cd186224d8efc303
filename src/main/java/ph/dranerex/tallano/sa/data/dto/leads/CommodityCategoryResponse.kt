/*
 * Holds a commodity category's code and name, both required when parsed.
 */
package ph.dranerex.tallano.sa.data.dto.leads

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommodityCategoryResponse(
    val code: String,
    val name: String,
)
