package app.form.mapping

import app.common.formatAmount
import app.common.orZero
import ph.dranerex.tallano.form.impl.model.api.response.CartDetailsResponse
import ph.dranerex.tallano.form.impl.model.api.response.CreatedCommodityResponse
import ph.dranerex.tallano.form.impl.model.api.response.MarketingCartDetailsResponse
import ph.dranerex.tallano.form.impl.model.api.response.RealCartDetailsResponse
import ph.dranerex.tallano.form.impl.model.presentation.CartDetails
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import ph.dranerex.tallano.form.impl.model.presentation.CreatedCommodity

/**
 * @receiver [CreatedCommodityResponse] DTO of the created commodity
 * @param message Success message from the backend payload
 * @return [CreatedCommodity] domain model
 */
internal fun CreatedCommodityResponse.toCreatedCommodityFromId(message: String): CreatedCommodity {
    // Copied to a local value so that checkNotNull can smart-cast it to String.
    val commodityUid = commodityUid
    // Throws IllegalStateException when the response has no commodityUid.
    checkNotNull(commodityUid)
    return toCreatedCommodity(commodityId = commodityUid, message = message)
}

/**
 * @receiver [CreatedCommodityResponse] DTO of the created commodity
 * @param message Success message from the backend payload
 * @return [CreatedCommodity] domain model
 */
internal fun CreatedCommodityResponse.toCreatedCommodityFromCode(message: String): CreatedCommodity {
    val commodityCode = id
    // Throws IllegalStateException when the response has no commodityCode.
    checkNotNull(commodityCode)
    return toCreatedCommodity(commodityId = commodityCode, message = message)
}

/**
 * Shared by both callers: the id may be either a UID or a code, depending on which field the
 * response carried.
 */
private fun toCreatedCommodity(commodityId: String, message: String): CreatedCommodity = CreatedCommodity(
    id = commodityId,
    message = message
)

/**
 * @receiver [MarketingCartDetailsResponse] as the DTO of the marketing item data
 * @return [CartDetails] domain model with inited fields
 */
fun MarketingCartDetailsResponse.toMarketingCartDetails(): CartDetails = toCartDetails(
    commodities = commodities.map { commodity ->
        commodity.toCartCommodity(
            commodityId = commodity.id,
            modelName = commodity.model
        )
    }
)

/**
 * The method converts DTO of the type [RealCartDetailsResponse] into presentation model of the [CartDetails]
 *
 * @receiver [RealCartDetailsResponse] as the DTO of the real item data
 * @return [CartDetails] domain model with inited fields
 */
fun RealCartDetailsResponse.toRealCartDetails(): CartDetails = toCartDetails(
    commodities = commodities.map { commodity ->
        commodity.toCartCommodity(
            commodityId = commodity.commodityUid,
            modelName = commodity.modelName
        )
    }
)

/**
 * @receiver [CartDetailsResponse] as the DTO of the cart
 * @param commodities The list of already mapped commodities of the cart
 * @return [CartDetails] domain model
 */
private fun CartDetailsResponse.toCartDetails(commodities: List<Commodity>): CartDetails =
    CartDetails(
        maxMonthlyInstallment = maxMonthlyInst?.formatAmount(),
        maxCreditAmount = orZero(maximumCreditAmount),
        maxCommodityCount = maximumCommodityCount,
        commodities = commodities,
        isDevicePro = isDevicePro == true
    )

/**
 * The method converts DTO of the type [CartDetailsResponse.Commodity] into presentation model of the [Commodity]
 *
 * @receiver [CartDetailsResponse.Commodity] as the DTO of the item data
 * @param commodityId The identification of the commodity
 * @param modelName The representation of the product name related
 * @return [Commodity] domain model
 */
private fun CartDetailsResponse.Commodity.toCartCommodity(
    commodityId: String,
    modelName: String
): Commodity {
    val categoryId = CategoryType2.fromName(category)
    return Commodity(
        iconResId = categoryId,
        id = commodityId,
        typeCode = type,
        categoryCode = category,
        manufacturer = manufacturer,
        modelName = modelName,
        price = price,
        isZeroBundle = isZeroBundle
    )
}
