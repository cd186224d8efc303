package calculator

import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.model.api.request.CreateVasRequest
import ph.dranerex.tallano.form.impl.model.presentation.CartDetails
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentQuote
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedService

/**
 * Repository interface for product calculator operations.
 * Provides a unified contract for REAL and MARKETING calculators.
 */
interface CalculatorRepository {
    /**
     * Gets the label for a selected briretro (empty for REAL calculator).
     * 
     * @param briretro The selected briretro
     * @return The label for the briretro
     */
    suspend fun getBriretroLabel(briretro: Briretro): String

    /**
     * Gets installment plans for a product.
     * 
     * @param commodityId The commodity ID (required for MARKETING, optional for REAL)
     * @param productCode The product code (required for REAL, optional for MARKETING)
     * @param productCodeVariant The product code variant (required for REAL, optional for MARKETING)
     * @param amount The installment amount
     * @return The installment plans result
     */
    suspend fun getInstallmentPlans(
        commodityId: String? = null,
        productCode: String? = null,
        productCodeVariant: String? = null,
        amount: BigDecimal
    ): InstallmentPlan

    /**
     * Creates the value added service and returns the resulting quote (MARKETING calculator only).
     * 
     * @param cartId The cart ID (required for MARKETING)
     * @param vas The value added service request
     * @return The resulting quote
     * @throws UnsupportedOperationException for REAL calculator
     */
    suspend fun createAndGetVas(
        cartId: String?,
        vas: CreateVasRequest
    ): InstallmentQuote

    /**
     * Logs calculate plans action for analytics (REAL calculator only).
     * 
     * @param trnUuid Transaction UUID (required for REAL)
     * @param contractNumber Contract number
     * @param claimCode Claim code
     * @param bslStatus BSL status
     */
    fun logCalculatePlans(
        trnUuid: String?,
        contractNumber: String,
        claimCode: String,
        bslStatus: String
    )

    /**
     * Gets the list of available salesrooms.
     * 
     * @return List of available salesrooms
     */
    suspend fun getSalesrooms(): List<Briretro>

    /**
     * Gets the briretro code for a selected briretro (REAL calculator only).
     * 
     * @param cartId The cart ID
     * @param briretro The selected briretro
     * @return The briretro code
     * @throws UnsupportedOperationException for MARKETING calculator
     */
    suspend fun getBriretroCode(cartId: String, briretro: Briretro): String

    /**
     * Gets cart details.
     * 
     * @param cartId The cart ID (required for MARKETING)
     * @param productCode The product code (required for REAL)
     * @param variant The product code variant (required for REAL)
     * @return Cart details
     */
    suspend fun getCartDetails(
        cartId: String? = null,
        productCode: String? = null,
        variant: String? = null
    ): CartDetails

    /**
     * Logs an error for analytics (REAL calculator only).
     * 
     * @param error The error throwable
     * @param endpoint The API endpoint that failed
     */
    fun logError(error: Throwable?, endpoint: String?)

    /**
     * Gets insurance programs (MARKETING calculator only).
     * 
     * @param cartId The cart ID (required for MARKETING)
     * @param productCode The product code (optional)
     * @return List of insurance programs
     * @throws UnsupportedOperationException for REAL calculator
     */
    suspend fun getInsurancePrograms(
        cartId: String? = null,
        productCode: String? = null
    ): List<InsuranceProgram>

    /**
     * Gets commodity catalog.
     * 
     * @param cartId The cart ID (required for MARKETING)
     * @param productCode The product code (required for REAL)
     * @return Commodity catalog
     */
    suspend fun getCommodityCatalog(
        cartId: String? = null,
        productCode: String? = null
    ): CommodityCatalog

    /**
     * Selects an offer (REAL calculator only).
     * 
     * @param cartId The cart ID (required)
     * @param productCode The product code
     * @param offerCode The offer code
     * @param downpayment The downpayment amount
     * @return Value added service
     * @throws UnsupportedOperationException for MARKETING calculator
     */
    suspend fun selectOffer(
        cartId: String?,
        productCode: String,
        offerCode: String,
        downpayment: BigDecimal
    ): ValueAddedService
}
