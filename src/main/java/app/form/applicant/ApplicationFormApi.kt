/*
 * Declares the Retrofit HTTP endpoints used while filling a loan application: adding and removing
 * commodities, reading the cart and catalog, calculating and selecting installment offers,
 * choosing value-added service plans, setting the repayment method and salesroom, and paging
 * through banks, branches and repayment options. Retrofit generates the implementation, and each
 * suspend method performs one request and returns the decoded body. Application calls identify the
 * loan by loanUuid in the path, and most of them also send the loan token in the X-Loan-Token
 * header. The enum-mgmt lookups take neither and page with page and limit query values.
 */
package app.form.applicant

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.PUT
import ph.dranerex.tallano.form.impl.model.api.request.CalculatePlansRequest
import ph.dranerex.tallano.form.impl.model.api.request.ConfirmRealVasPlanRequest
import ph.dranerex.tallano.form.impl.model.api.request.RealCreateCommodityRequest
import ph.dranerex.tallano.form.impl.model.api.request.RepaymentMethodRequest
import ph.dranerex.tallano.form.impl.model.api.request.SelectOfferRequest
import ph.dranerex.tallano.form.impl.model.api.response.BankBranchResponse
import ph.dranerex.tallano.form.impl.model.api.response.BankNameResponse
import ph.dranerex.tallano.form.impl.model.api.response.CreateAndGetVasResponse
import ph.dranerex.tallano.form.impl.model.api.response.CreatedCommodityResponse
import ph.dranerex.tallano.form.impl.model.api.response.InstallmentPlanResponse
import ph.dranerex.tallano.form.impl.model.api.response.RealCartDetailsResponse
import ph.dranerex.tallano.form.impl.model.api.response.RealCommodityCatalogResponse
import ph.dranerex.tallano.form.impl.model.api.response.RealConfirmVasPlanResponse
import ph.dranerex.tallano.form.impl.model.api.response.RealVasPlanResponse
import ph.dranerex.tallano.form.impl.model.api.response.RepayLoanResponse
import ph.dranerex.tallano.form.impl.model.api.response.BriretroResponse
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.model.response.PagedContent

/**
 * createCommodity, deleteCommodity, getSalesrooms and selectBriretro send no X-Loan-Token header.
 * The first two and selectBriretro identify the application only through path values, and
 * getSalesrooms takes no arguments at all.
 */
interface ApplicationFormApi {

    // Создание товара заказчика
    @POST("orchestrator/v1/applications/{loanUuid}/commodities")
    suspend fun createCommodity(
        @Path("loanUuid") loanUuid: String,
        @Body request: RealCreateCommodityRequest
    ): DataResponseV2<CreatedCommodityResponse>

    /**
     * Returns the insurance plans for one service type, and the same typeCode is the path value
     * that confirmVasPlan takes.
     */
    @GET("orchestrator/v1/applications/services/{typeCode}/insurances")
    suspend fun getInsurancePlans(
        @Header("X-Loan-Token") loanToken: String,
        @Path("typeCode") typeCode: String
    ): DataResponseV2<RealVasPlanResponse>

    /**
     * pageSize goes out as the limit query value, so page 2 with pageSize 20 requests
     * page=2&limit=20, and the reply wraps one page of branches in PagedContent.
     */
    @GET("enum-mgmt/v1/banks/{bankCode}/branches")
    suspend fun getBankBranches(
        @Path("bankCode") bankCode: String,
        @Query("page") page: Int,
        @Query("limit") pageSize: Int
    ): DataResponseV2<PagedContent<BankBranchResponse>>

    @GET("orchestrator/v1/applications/commodities/catalog")
    suspend fun getCommodityCatalog(
        @Header("X-Loan-Token") loanToken: String
    ): DataResponseV2<RealCommodityCatalogResponse>

    /**
     * Replies with BaseResponseV2 rather than DataResponseV2, so no typed payload comes back.
     */
    @POST("orchestrator/v1/applications/{loanUuid}/repayment")
    suspend fun submitRepayment(
        @Header("X-Loan-Token") loanToken: String,
        @Path("loanUuid") loanUuid: String,
        @Body request: RepaymentMethodRequest
    ): BaseResponseV2

    @PUT("orchestrator/v1/applications/{loanUuid}/services/{typeCode}")
    suspend fun confirmVasPlan(
        @Header("X-Loan-Token") loanToken: String,
        @Path("loanUuid") loanUuid: String,
        @Path("typeCode") typeCode: String,
        @Body request: ConfirmRealVasPlanRequest
    ): DataResponseV2<RealConfirmVasPlanResponse>

    @GET("orchestrator/v1/salesrooms")
    suspend fun getSalesrooms(): DataResponseV2<List<BriretroResponse>>

    @GET("orchestrator/v1/applications/{loanUuid}/cart")
    suspend fun getCartDetails(
        @Header("X-Loan-Token") loanToken: String,
        @Path("loanUuid") loanUuid: String
    ): DataResponseV2<RealCartDetailsResponse>

    @DELETE("orchestrator/v1/applications/{loanUuid}/commodities/{commodityUid}")
    suspend fun deleteCommodity(
        @Path("loanUuid") loanUuid: String,
        @Path("commodityUid") commodityUid: String
    ): BaseResponseV2

    /**
     * offers:select is one literal path segment, distinct from the offers path that calculatePlans
     * posts to. Selecting an offer returns value-added service data rather than an installment
     * plan.
     */
    @POST("orchestrator/v1/applications/{loanUuid}/offers:select")
    suspend fun selectOffer(
        @Header("X-Loan-Token") loanToken: String,
        @Path("loanUuid") loanUuid: String,
        @Body request: SelectOfferRequest
    ): DataResponseV2<CreateAndGetVasResponse>

    @POST("orchestrator/v1/applications/{loanUuid}/offers")
    suspend fun calculatePlans(
        @Header("X-Loan-Token") loanToken: String,
        @Path("loanUuid") loanUuid: String,
        @Body request: CalculatePlansRequest
    ): DataResponseV2<InstallmentPlanResponse>


    /**
     * Uses the same paging query as getBankBranches, with pageSize sent as limit.
     */
    @GET("enum-mgmt/v1/repayment")
    suspend fun getRepayments(
        @Query("page") page: Int,
        @Query("limit") pageSize: Int
    ): DataResponseV2<PagedContent<RepayLoanResponse>>

    /**
     * Sends no loan token. The reply comes wrapped in Response instead of as the bare body, so callers
     * read it through that wrapper.
     */
    @PUT("orchestrator/v1/applications/{loanUuid}/salesrooms/{briretroCode}")
    suspend fun selectBriretro(
        @Path("loanUuid") loanUuid: String,
        @Path("briretroCode") briretroCode: String
    ): Response<BaseResponseV2>

    /**
     * Here the Kotlin parameter is already named limit, matching the query key it fills.
     */
    @GET("enum-mgmt/v1/banks")
    suspend fun getBanks(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): DataResponseV2<PagedContent<BankNameResponse>>
}
