package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

/**
 * Signing commodity
 *
 * @property commodities The list of models device
 */
@JsonClass(generateAdapter = true)
data class SigningCommodityResponse(
    val isDevicePro: Boolean = false,
    val commodities: List<Commodity>
) {
    /**
     * Model item of device
     */
    @JsonClass(generateAdapter = true)
    data class Commodity(
        val commodityUid: String,
        val type: String,
        val modelName: String
    )
}
