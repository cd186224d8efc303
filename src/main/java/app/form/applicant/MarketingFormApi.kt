/*
 * Declares the Retrofit HTTP endpoints of the marketing calculator, which prices commodities and
 * services within a session rather than against a loan application. createMarketingSession sends
 * only a body. Every other call except getSalesrooms passes the session id in the
 * X-Marketing-Calc-Session-Id header, so those calls can only run once a session id is known.
 * Within a session a caller can read the catalog, add and delete commodities, read the cart, list,
 * create and confirm value-added services, fetch insurance plans and calculate installment offers.
 * getSalesrooms uses the orchestrator salesroom path with no header.
 */
package app.form.applicant

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import ph.dranerex.tallano.form.impl.model.api.request.CalculatePlansRequest
import ph.dranerex.tallano.form.impl.model.api.request.ConfirmMarketingVasPlanRequest
import ph.dranerex.tallano.form.impl.model.api.request.CreateVasRequest
import ph.dranerex.tallano.form.impl.model.api.request.MarketingCreateCommodityRequest
import ph.dranerex.tallano.form.impl.model.api.request.MarketingMobileNumberRequest
import ph.dranerex.tallano.form.impl.model.api.request.MarketingSessionRequest
import ph.dranerex.tallano.form.impl.model.api.response.CreateVasResponse
import ph.dranerex.tallano.form.impl.model.api.response.CreatedCommodityResponse
import ph.dranerex.tallano.form.impl.model.api.response.InstallmentPlanResponse
import ph.dranerex.tallano.form.impl.model.api.response.MarketingCartDetailsResponse
import ph.dranerex.tallano.form.impl.model.api.response.MarketingCommodityCatalogResponse
import ph.dranerex.tallano.form.impl.model.api.response.MarketingConfirmVasPlanResponse
import ph.dranerex.tallano.form.impl.model.api.response.MarketingSessionResponse
import ph.dranerex.tallano.form.impl.model.api.response.MarketingVasPlanResponse
import ph.dranerex.tallano.form.impl.model.api.response.BriretroResponse
import ph.dranerex.tallano.form.impl.model.api.response.VasResponse
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2

/**
 * calculateMarketingPlans and createMarketingCommodity sit under v2 paths, while the other
 * marketing-calc calls use v1, so a change to the path prefix has to cover both. No call here
 * carries a loanUuid; the session header alone identifies the calculation.
 */
interface MarketingFormApi {

    // Расчет кредита (предложений) по сессии
    @POST("marketing-calc/v2/marketing/offers")
    suspend fun calculateMarketingPlans(
        @Header("X-Marketing-Calc-Session-Id") sessionId: String,
        @Body request: CalculatePlansRequest
    ): DataResponseV2<InstallmentPlanResponse>

    /**
     * Confirms a plan for one service type within the session. typeCode is the same path value
     * used by getMarketingFendaZo, and the choice travels in the body.
     */
    @PUT("marketing-calc/v1/marketing/services/{typeCode}")
    suspend fun confirmMarketingVasPlan(
        @Header("X-Marketing-Calc-Session-Id") sessionId: String,
        @Path("typeCode") typeCode: String,
        @Body request: ConfirmMarketingVasPlanRequest
    ): DataResponseV2<MarketingConfirmVasPlanResponse>

    // Получить каталог товаров
    @GET("marketing-calc/v1/marketing/commodities/catalog")
    suspend fun getMarketingCommodityCatalog(
        @Header("X-Marketing-Calc-Session-Id") sessionId: String,
    ): DataResponseV2<MarketingCommodityCatalogResponse>

    /**
     * Posts to the same services path that getMarketingVasServices reads with GET, so the two
     * differ only by HTTP method. The created service comes back as CreateVasResponse.
     */
    @POST("marketing-calc/v1/marketing/services")
    suspend fun createMarketingVas(
        @Header("X-Marketing-Calc-Session-Id") sessionId: String,
        @Body request: CreateVasRequest
    ): DataResponseV2<CreateVasResponse>

    /**
     * Reads the insurance plans of one service type within the session, returned as
     * MarketingVasPlanResponse.
     */
    @GET("marketing-calc/v1/marketing/services/{typeCode}/insurances")
    suspend fun getMarketingFendaZo(
        @Header("X-Marketing-Calc-Session-Id") sessionId: String,
        @Path("typeCode") typeCode: String,
    ): DataResponseV2<MarketingVasPlanResponse>

    // Получить список салонов продаж
    @GET("orchestrator/v1/salesrooms")
    suspend fun getSalesrooms(): DataResponseV2<List<BriretroResponse>>

    // Получить набор услуг для покупательной мотивации
    @GET("marketing-calc/v1/marketing/services")
    suspend fun getMarketingVasServices(
        @Header("X-Marketing-Calc-Session-Id") sessionId: String
    ): DataResponseV2<List<VasResponse>>

    // Создание нового расчета для пк
    @POST("marketing-calc/v1/marketing/session")
    suspend fun createMarketingSession(
        @Body request: MarketingSessionRequest
    ): DataResponseV2<MarketingSessionResponse>

    // Получить детали корзины по id расчета для пк
    @GET("marketing-calc/v1/marketing/cart")
    suspend fun getMarketingCart(
        @Header("X-Marketing-Calc-Session-Id") sessionId: String
    ): DataResponseV2<MarketingCartDetailsResponse>

    // удаление товара
    @DELETE("marketing-calc/v1/marketing/commodities/{commodityId}")
    suspend fun deleteMarketingCommodity(
        @Header("X-Marketing-Calc-Session-Id") sessionId: String,
        @Path("commodityId") commodityId: String
    ): BaseResponseV2

    // Обновления телефона
    @PUT("marketing-calc/v1/marketing/session")
    suspend fun updateMarketingSession(
        @Header("X-Marketing-Calc-Session-Id") sessionId: String,
        @Body request: MarketingMobileNumberRequest
    ): BaseResponseV2

    // Создание товара
    @POST("marketing-calc/v2/marketing/commodities")
    suspend fun createMarketingCommodity(
        @Header("X-Marketing-Calc-Session-Id") sessionId: String,
        @Body request: MarketingCreateCommodityRequest
    ): DataResponseV2<CreatedCommodityResponse>
}
