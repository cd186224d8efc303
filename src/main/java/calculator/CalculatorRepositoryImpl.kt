/*
 * Sends each CalculatorRepository call to either the marketing repository or the form repository,
 * based on the CalculatorType given at construction, so callers use one contract for both
 * calculator kinds. Every method switches on that type with an exhaustive when. The inputs a
 * branch needs are checked with checkNotNull, which throws IllegalStateException on null and
 * smart-casts the value to non-null. A call a type does not serve either throws
 * UnsupportedOperationException or, for the two logging methods, does nothing on MARKETING. Only
 * the REAL side sends anything to the EventSink.
 */
package calculator

import analytics.errors.reportApiError
import events.EventSink
import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.model.api.request.CreateVasRequest
import ph.dranerex.tallano.form.impl.model.api.request.SelectOfferRequest
import ph.dranerex.tallano.form.impl.model.presentation.CartDetails
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentQuote
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedService
import ph.dranerex.tallano.form.impl.ui.analytics.FormAnalyticsEvent
import app.form.applicant.FormRepository
import app.form.applicant.MarketingFormRepository

/**
 * Implementation of [CalculatorRepository] that handles both REAL and MARKETING calculators.
 * Routes API calls to the appropriate repository based on the calculator type.
 */
class CalculatorRepositoryImpl(
    private val productCalculatorType: CalculatorType,
    private val marketingCalculatorRepository: MarketingFormRepository,
    private val productCalculatorRepository: FormRepository,
    private val analytics: EventSink
): CalculatorRepository{

    /**
     * REAL returns an empty label without calling any repository. MARKETING returns whatever
     * selectMarketingBriretro yields for the given briretro.
     */
    override suspend fun getBriretroLabel(briretro: Briretro): String {
        return when (productCalculatorType) {
            CalculatorType.REAL -> ""
            CalculatorType.MARKETING -> {
                marketingCalculatorRepository.selectMarketingBriretro(briretro)
            }
        }
    }

    /**
     * The two types need different keys. REAL requires productCode and productCodeVariant and
     * ignores commodityId. MARKETING requires commodityId and ignores both product codes. For
     * example, a MARKETING call with only productCode set fails the commodityId check before any
     * request is made.
     */
    override suspend fun getInstallmentPlans(
        commodityId: String?,
        productCode: String?,
        productCodeVariant: String?,
        amount: BigDecimal
    ): InstallmentPlan {
        return when (productCalculatorType) {
            CalculatorType.REAL -> {
                checkNotNull(productCode)
                checkNotNull(productCodeVariant)
                productCalculatorRepository.calculatePlans(productCode, productCodeVariant, amount)
            }
            CalculatorType.MARKETING -> {
                checkNotNull(commodityId)
                marketingCalculatorRepository.calculateMarketingPlans(commodityId, amount)
            }
        }
    }

    override suspend fun createAndGetVas(
        cartId: String?,
        vas: CreateVasRequest
    ): InstallmentQuote {
        // Only MARKETING can reach the marketing VAS creation. REAL always throws, so no caller on
        // the REAL path can use this method.
        return when (productCalculatorType) {
            CalculatorType.REAL -> {
                throw UnsupportedOperationException("This is now deprecated. Use [createAndGetVas] instead.")
            }

            CalculatorType.MARKETING -> {
                // cartId is nullable in the contract but required here, so a null value throws
                // before the VAS request is sent.
                checkNotNull(cartId)
                marketingCalculatorRepository.createMarketingVas(cartId, vas)
            }
        }
    }

    /**
     * On REAL this builds one analytics event with a fixed latestStep marking the plan
     * calculation, and trnUuid must be non-null. MARKETING ignores every argument and sends
     * nothing.
     */
    override fun logCalculatePlans(
        trnUuid: String?,
        contractNumber: String,
        claimCode: String,
        bslStatus: String
    ) {
        when (productCalculatorType) {
            CalculatorType.REAL -> {
                checkNotNull(trnUuid)
                val params = FormAnalyticsEvent.Param(
                    trnUuid = trnUuid,
                    contractNumber = contractNumber,
                    claimCode = claimCode,
                    latestStep = "2BOD_CALCULATE_PLANS",
                    bslStatus = bslStatus
                )
                analytics.handleEvent(FormAnalyticsEvent.Event(param = params))
            }
            CalculatorType.MARKETING -> {
                // No analytics logging for marketing calculator
            }
        }
    }

    /**
     * Both types serve salesrooms, so this branch never throws UnsupportedOperationException.
     * BaseCalculatorViewModel.fetchSalesrooms calls it and sends any failure to logError.
     */
    override suspend fun getSalesrooms(): List<Briretro> {
        return when (productCalculatorType) {
            CalculatorType.REAL -> {
                productCalculatorRepository.getSalesrooms()
            }
            CalculatorType.MARKETING -> {
                marketingCalculatorRepository.getSalesrooms()
            }
        }
    }

    /**
     * Only REAL resolves a briretro code, by returning the result of selectBriretro for the cart.
     * MARKETING always throws.
     */
    override suspend fun getBriretroCode(cartId: String, briretro: Briretro): String {
        return when (productCalculatorType) {
            CalculatorType.REAL -> {
                // Only the briretro code is sent; other briretro fields are not passed on.
                productCalculatorRepository.selectBriretro(cartId, briretro.code)
            }
            CalculatorType.MARKETING -> {
                throw UnsupportedOperationException("This is not supported for Marketing Product Calculator.")
            }
        }
    }

    /**
     * As in getInstallmentPlans, REAL looks up the cart by productCode and variant and ignores
     * cartId. MARKETING looks it up by cartId alone.
     */
    override suspend fun getCartDetails(
        cartId: String?,
        productCode: String?,
        variant: String?
    ): CartDetails {
        return when (productCalculatorType) {
            CalculatorType.REAL -> {
                checkNotNull(productCode)
                checkNotNull(variant)
                productCalculatorRepository.getCartDetails(productCode, variant)
            }
            CalculatorType.MARKETING -> {
                checkNotNull(cartId)
                marketingCalculatorRepository.getMarketingCartDetails(cartId)
            }
        }
    }

    /**
     * On REAL, the error and endpoint are passed to reportApiError, and either may be null. On
     * MARKETING nothing is recorded, so a failed salesroom fetch there leaves no analytics trace.
     */
    override fun logError(error: Throwable?, endpoint: String?) {
        when (productCalculatorType) {
            CalculatorType.REAL -> {
                analytics.reportApiError(error, endpoint)
            }
            CalculatorType.MARKETING -> {
                // No analytics logging for marketing calculator
            }
        }
    }

    /**
     * MARKETING returns the marketing VAS list for the cart as the insurance programs. productCode
     * is never read on either path, and REAL always throws.
     */
    override suspend fun getInsurancePrograms(
        cartId: String?,
        productCode: String?
    ): List<InsuranceProgram> {
        return when (productCalculatorType) {
            CalculatorType.REAL -> {
                throw UnsupportedOperationException("This is now deprecated. Use [createAndGetVas] instead.")
            }
            CalculatorType.MARKETING -> {
                checkNotNull(cartId)
                marketingCalculatorRepository.getMarketingVasList(cartId)
            }
        }
    }

    /**
     * REAL needs productCode and MARKETING needs cartId. The other argument is ignored in each
     * case.
     */
    override suspend fun getCommodityCatalog(
        cartId: String?,
        productCode: String?
    ): CommodityCatalog {
        return when (productCalculatorType) {
            CalculatorType.REAL -> {
                checkNotNull(productCode)
                productCalculatorRepository.getCommodityCatalog(productCode)
            }
            CalculatorType.MARKETING -> {
                checkNotNull(cartId)
                marketingCalculatorRepository.getMarketingCommodityCatalog(cartId)
            }
        }
    }

    override suspend fun selectOffer(
        cartId: String?,
        productCode: String,
        offerCode: String,
        downpayment: BigDecimal
    ): ValueAddedService {
        return when (productCalculatorType) {
            CalculatorType.REAL -> {
                checkNotNull(cartId)
                // The parameters map to differently named arguments: cartId becomes loanToken,
                // productCode becomes loanUuid, and the offer code and downpayment are wrapped in
                // a SelectOfferRequest.
                productCalculatorRepository.selectOffer(
                    loanToken = cartId,
                    loanUuid = productCode,
                    request = SelectOfferRequest(
                        offerCode = offerCode,
                        downPayment = downpayment
                    )
                )
            }

            // MARKETING always throws here, so offer selection works only on REAL.
            CalculatorType.MARKETING -> {
                throw UnsupportedOperationException("This API is only available for Real Product Calculator.")
            }
        }
    }

}
