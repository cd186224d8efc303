/*
 * Declares what a product calculator uses to add and remove commodities, report errors and record
 * add-product analytics. Both session ids are nullable because each implementation requires only
 * the one that matches its calculator type.
 */
package app.form.productcalculator

import ph.dranerex.tallano.form.impl.model.presentation.CreatedCommodity
import java.math.BigDecimal

interface CommodityProvider {
    suspend fun createCommodity(
        marketingSessionId: String?,
        sessionId: String?,
        category: String,
        type: String,
        modelCode: String?,
        modelName: String?,
        manufacturer: String,
        price: BigDecimal,
        isZeroBundle: Boolean
    ): CreatedCommodity

    /**
     * The implementation shown deletes the given commodity and returns the string that the
     * repository's delete call gives back.
     */
    suspend fun fetchCommodityId(
        marketingSessionId: String?,
        sessionId: String?,
        commodityId: String
    ): String

    fun logError(e: Throwable?, description: String?)

    fun trackAddProduct(
        marketingSessionId: String?,
        sessionId: String?,
        category: String?,
        type: String?,
        manufacturer: String,
        price: String,
        categoryCode: String,
        model: String
    )
}
