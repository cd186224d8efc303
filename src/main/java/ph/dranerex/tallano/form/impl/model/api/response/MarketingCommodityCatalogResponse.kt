/*
 * Catalog payload for marketing commodities: it overrides its four required properties and passes
 * them to the CommodityCatalogResponse constructor. Moshi generates its adapter.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingCommodityCatalogResponse(
    override val briretroCode: String,
    override val maxQuantity: Int,
    override val categories: List<CommodityCatalogResponse.Category>,
    override val manufacturers: List<CommodityCatalogResponse.Type>,
) : CommodityCatalogResponse(briretroCode, maxQuantity, categories, manufacturers)
