package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.SigningCommodityResponse
import ph.dranerex.tallano.form.impl.model.presentation.DeviceType
import ph.dranerex.tallano.form.impl.model.presentation.SigningCommodity

/**
 * @receiver [SigningCommodityResponse] the response model from Form API
 * @return [SigningCommodity] domain model with all fields inited
 */
fun SigningCommodityResponse.toSigningCommodityInfo(): SigningCommodity = SigningCommodity(
    isDeviceProRequired = isDevicePro,
    commodities = commodities.toCommodityInfos()
)

/**
 * @receiver [List] collection of [SigningCommodityResponse.Commodity] response models
 * @return [List] collection of [SigningCommodity.Commodity] domain models
 */
private fun List<SigningCommodityResponse.Commodity>.toCommodityInfos(): List<SigningCommodity.Commodity> =
    map(SigningCommodityResponse.Commodity::toCommodityItem)

/**
 * @receiver [SigningCommodityResponse.Commodity] the item response model
 * @return [SigningCommodity.Commodity] the domain model
 */
private fun SigningCommodityResponse.Commodity.toCommodityItem(): SigningCommodity.Commodity = SigningCommodity.Commodity(
    id = commodityUid,
    commodityType = DeviceType.findByType(type)
)
