/*
 * Adapts MarketingFormApi calls to MarketingFormRepository by wrapping plain arguments in request
 * objects and turning each response's data or message into presentation models through the
 * app.form.mapping extensions. A caller takes a briretro from getSalesrooms and passes it to
 * selectMarketingBriretro, which returns the active session id that every later session-scoped
 * call takes as sessionId. The class keeps no state of its own beyond the injected service.
 */
package app.form.applicant

import app.form.mapping.requireSalesrooms
import app.form.mapping.toCommodityCatalog
import app.form.mapping.toCreateVas
import app.form.mapping.toCreatedCommodityFromCode
import app.form.mapping.toInstallmentPlan
import app.form.mapping.toMarketingCartDetails
import app.form.mapping.toMarketingConfirmVasPlan
import app.form.mapping.toMarketingVasPlan
import app.form.mapping.toVasList
import ph.dranerex.tallano.form.impl.model.api.request.CalculatePlansRequest
import ph.dranerex.tallano.form.impl.model.api.request.ConfirmMarketingVasPlanRequest
import ph.dranerex.tallano.form.impl.model.api.request.CreateVasRequest
import ph.dranerex.tallano.form.impl.model.api.request.MarketingCreateCommodityRequest
import ph.dranerex.tallano.form.impl.model.api.request.MarketingMobileNumberRequest
import ph.dranerex.tallano.form.impl.model.api.request.MarketingSessionRequest
import ph.dranerex.tallano.form.impl.model.presentation.CartDetails
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.CreatedCommodity
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentQuote
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.MarketingConfirmVasPlan
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedServicesPlans
import java.math.BigDecimal

internal class MarketingCalculatorRepositoryImpl(
    private val service: MarketingFormApi,
) : MarketingFormRepository {
    /**
     * Sends the mobile number to the service's updateMarketingSession for an existing session and
     * returns the response message, or an empty string when the message is null.
     */
    override suspend fun createMarketingSession(sessionId: String, mobileNumber: String): String =
        service.updateMarketingSession(sessionId, MarketingMobileNumberRequest(mobileNumber)).message.orEmpty()

    /**
     * Any check on the returned list is left to requireSalesrooms.
     */
    override suspend fun getSalesrooms(): List<Briretro> =
        service.getSalesrooms().requireSalesrooms()

    /**
     * Only the briretro code is sent; the returned activeSession is the id the session-scoped
     * calls below expect.
     */
    override suspend fun selectMarketingBriretro(briretro: Briretro): String =
        service.createMarketingSession(MarketingSessionRequest(briretro.code)).data.activeSession


    override suspend fun getMarketingVasList(sessionId: String): List<InsuranceProgram> =
        service.getMarketingVasServices(sessionId).data.toVasList()

    override suspend fun getMarketingCommodityCatalog(sessionId: String): CommodityCatalog =
        service.getMarketingCommodityCatalog(sessionId).data.toCommodityCatalog()

    override suspend fun createMarketingCommodity(
        sessionId: String,
        payload: MarketingCreateCommodityRequest,
    ): CreatedCommodity =
        service.createMarketingCommodity(sessionId, payload).run {
            // The response message serves as the commodity code for the mapping, so a null message
            // throws IllegalStateException here instead of yielding a commodity without a code.
            data.toCreatedCommodityFromCode(checkNotNull(message))
        }


    /**
     * The inferred return type is String, because orEmpty turns a null message into an empty
     * string.
     */
    override suspend fun deleteMarketingCommodity(
        sessionId: String,
        commodityId: String,
    ) = service.deleteMarketingCommodity(sessionId, commodityId).message.orEmpty()

    /**
     * Fetches the value-added services plan for the given session and plan id through
     * getMarketingFendaZo.
     */
    override suspend fun getMarketingSession(
        sessionId: String,
        planId: String,
    ): ValueAddedServicesPlans =
        service.getMarketingFendaZo(sessionId, planId).data.toMarketingVasPlan()

    /**
     * The down payment goes out as a BigDecimal inside CalculatePlansRequest, so the amount keeps
     * its exact decimal scale.
     */
    override suspend fun calculateMarketingPlans(
        sessionId: String,
        downPayment: BigDecimal,
    ): InstallmentPlan =
        service.calculateMarketingPlans(sessionId, CalculatePlansRequest(downPayment)).data.toInstallmentPlan()


    override suspend fun createMarketingVas(
        sessionId: String,
        payload: CreateVasRequest,
    ): InstallmentQuote =
        service.createMarketingVas(sessionId, payload).data.toCreateVas()

    /**
     * plansId is passed next to the session id, while id travels in the
     * ConfirmMarketingVasPlanRequest body.
     */
    override suspend fun getMarketingConfirmation(
        sessionId: String,
        plansId: String,
        id: String,
    ): MarketingConfirmVasPlan =
        service
            .confirmMarketingVasPlan(sessionId, plansId, ConfirmMarketingVasPlanRequest(id))
            .data.toMarketingConfirmVasPlan()

    /**
     * Reads the cart built up by the earlier create and delete calls for this session.
     */
    override suspend fun getMarketingCartDetails(sessionId: String): CartDetails =
        service.getMarketingCart(sessionId).data.toMarketingCartDetails()

}
