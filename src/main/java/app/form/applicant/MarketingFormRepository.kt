/*
 * Declares the marketing calculator operations over presentation models. Import aliases rename the
 * returned types: Vas is InsuranceProgram, CreatedVas is InstallmentQuote and VasPlan is
 * ValueAddedServicesPlans. The commodity and cart methods return the same CommodityCatalog,
 * CartDetails and CreatedCommodity models that FormRepository uses.
 */
package app.form.applicant

import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.model.api.request.CreateVasRequest
import ph.dranerex.tallano.form.impl.model.api.request.MarketingCreateCommodityRequest
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentQuote as CreatedVas
import ph.dranerex.tallano.form.impl.model.presentation.CartDetails
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram as Vas
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedServicesPlans as VasPlan
import ph.dranerex.tallano.form.impl.model.presentation.CreatedCommodity
import ph.dranerex.tallano.form.impl.model.presentation.MarketingConfirmVasPlan
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan

/**
 * Session-based counterpart of FormRepository. Every method except createMarketingSession,
 * getSalesrooms and selectMarketingBriretro needs a sessionId.
 */
interface MarketingFormRepository {
    suspend fun getMarketingVasList(sessionId: String): List<Vas>

    /**
     * Takes a loanUuid and a mobile number instead of a request object, and returns a String
     * rather than a session model.
     */
    suspend fun createMarketingSession(loanUuid: String, mobileNumber: String): String

    suspend fun getMarketingCommodityCatalog(sessionId: String): CommodityCatalog

    suspend fun getSalesrooms(): List<Briretro>

    /**
     * Takes a plain BigDecimal amount, so the caller builds no request.
     */
    suspend fun calculateMarketingPlans(sessionId: String, amount: BigDecimal): InstallmentPlan

    suspend fun createMarketingVas(sessionId: String, request: CreateVasRequest): CreatedVas

    /**
     * Needs a loanUuid as well as the session id and the service typeCode.
     */
    suspend fun getMarketingConfirmation(
        sessionId: String,
        typeCode: String,
        loanUuid: String
    ): MarketingConfirmVasPlan

    suspend fun getMarketingSession(
        sessionId: String,
        loanUuid: String
    ): VasPlan

    suspend fun getMarketingCartDetails(
        sessionId: String
    ): CartDetails

    /**
     * Returns a String, as selectMarketingBriretro does.
     */
    suspend fun deleteMarketingCommodity(
        sessionId: String,
        commodityId: String
    ): String

    /**
     * Takes a whole Briretro instead of a code, and no session id.
     */
    suspend fun selectMarketingBriretro(
        briretro: Briretro
    ): String

    suspend fun createMarketingCommodity(
        sessionId: String,
        request: MarketingCreateCommodityRequest
    ): CreatedCommodity
}
