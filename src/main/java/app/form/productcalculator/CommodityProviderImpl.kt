/*
 * Routes commodity creation, removal, error logging and add-product analytics to either the
 * real-form repository or the marketing repository, choosing by the calculator type set at
 * construction. Each method switches on that type, requires the session id that belongs to that
 * branch, and builds that branch's request or event from the same inputs. Nothing changes after
 * construction, so every call on one instance takes the same branch.
 */
package app.form.productcalculator

import analytics.errors.reportApiError
import app.form.applicant.MarketingFormRepository as MarketingCalculatorRepository
import app.form.applicant.FormRepository as ProductCalculatorRepository
import calculator.CalculatorType
import events.EventSink
import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.model.api.request.MarketingCreateCommodityRequest
import ph.dranerex.tallano.form.impl.model.api.request.RealCreateCommodityRequest
import ph.dranerex.tallano.form.impl.model.presentation.CreatedCommodity
import ph.dranerex.tallano.form.impl.ui.productcalculator.analytics.MarketingCalculatorAnalyticsEvent
import ph.dranerex.tallano.form.impl.ui.productcalculator.analytics.ProductCalculatorAnalyticsEvent

/**
 * productCalculatorType is the only switch; both repositories are injected, but each branch calls
 * only its own one.
 */
class CommodityProviderImpl(
    private val productCalculatorType: CalculatorType,
    private val marketingCalculatorRepository: MarketingCalculatorRepository,
    private val productCalculatorRepository: ProductCalculatorRepository,
    private val analytics: EventSink
) : CommodityProvider {

    /**
     * Both branches pass the same fields, and the result is whatever CreatedCommodity the chosen
     * repository returns.
     */
    override suspend fun createCommodity(
        marketingSessionId: String?,
        sessionId: String?,
        category: String,
        type: String,
        modelCode: String?,
        modelName: String?,
        manufacturer: String,
        price: BigDecimal,
        isZeroBundle: Boolean
    ): CreatedCommodity {
        return when (productCalculatorType) {
            CalculatorType.REAL -> {
                // Throws IllegalArgumentException when the real session id is null;
                // marketingSessionId is ignored in this branch.
                requireNotNull(sessionId)
                productCalculatorRepository.createCommodity(
                    sessionId,
                    RealCreateCommodityRequest(
                        category = category,
                        type = type,
                        modelCode = modelCode,
                        manufacturer = manufacturer,
                        price = price,
                        isZeroBundle = isZeroBundle,
                        modelName = modelName
                    )
                )
            }
            CalculatorType.MARKETING -> {
                // A null marketing session id fails here, before any repository call is made.
                requireNotNull(marketingSessionId)
                // The marketing request calls its model field model rather than modelName, so
                // modelName is passed under that name.
                marketingCalculatorRepository.createMarketingCommodity(
                    marketingSessionId,
                    MarketingCreateCommodityRequest(
                        category = category,
                        type = type,
                        modelCode = modelCode,
                        manufacturer = manufacturer,
                        price = price,
                        isZeroBundle = isZeroBundle,
                        model = modelName
                    )
                )
            }
        }
    }

    /**
     * Removes the commodity from the session that matches the calculator type and returns the
     * string that the repository's delete call yields.
     */
    override suspend fun fetchCommodityId(
        marketingSessionId: String?,
        sessionId: String?,
        commodityId: String
    ): String {
        return when (productCalculatorType) {
            CalculatorType.REAL -> {
                requireNotNull(sessionId)
                productCalculatorRepository.deleteCommodity(sessionId, commodityId)
            }
            CalculatorType.MARKETING -> {
                requireNotNull(marketingSessionId)
                marketingCalculatorRepository.deleteMarketingCommodity(
                    marketingSessionId,
                    commodityId
                )
            }
        }
    }

    override fun logError(e: Throwable?, description: String?) {
        when (productCalculatorType) {
            CalculatorType.REAL -> analytics.reportApiError(e, description)
            // Only the real calculator reports errors; here the throwable and description are
            // dropped without any output.
            CalculatorType.MARKETING -> {}
        }
    }

    override fun trackAddProduct(
        marketingSessionId: String?,
        sessionId: String?,
        category: String?,
        type: String?,
        manufacturer: String,
        price: String,
        categoryCode: String,
        model: String
    ) {
        when (productCalculatorType) {
            CalculatorType.REAL -> {
                requireNotNull(sessionId)
                // In the real event, category is sent as contractNumber, type as claimCode and
                // sessionId as trnUuid, and price stays a string.
                analytics.handleEvent(
                    ProductCalculatorAnalyticsEvent.AddProductBehavioral(
                        param = ProductCalculatorAnalyticsEvent.AddProductBehavioral.Param(
                            trnUuid = sessionId,
                            contractNumber = category,
                            claimCode = type,
                            amount = price,
                            categoryCode = categoryCode,
                            model = model,
                            manufacturer = manufacturer
                        )
                    )
                )
            }
            CalculatorType.MARKETING -> {

                requireNotNull(marketingSessionId)
                // The marketing event has no category or type fields, so those arguments go unused
                // here, and the session id is sent as activeSession.
                analytics.handleEvent(
                    MarketingCalculatorAnalyticsEvent.AddProductBehavioral(
                        param = MarketingCalculatorAnalyticsEvent.AddProductBehavioral.Param(
                            activeSession = marketingSessionId,
                            amount = price,
                            categoryCode = categoryCode,
                            model = model,
                            manufacturer = manufacturer
                        )
                    )
                )
            }
        }
    }
}
