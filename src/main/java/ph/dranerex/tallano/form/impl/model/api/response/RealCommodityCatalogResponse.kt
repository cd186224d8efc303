/*
 * Wraps one required CommodityCatalogResponse under the key commodityCatalogList.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealCommodityCatalogResponse(
    val commodityCatalogList: CommodityCatalogResponse
)
