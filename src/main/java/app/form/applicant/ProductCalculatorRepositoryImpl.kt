/*
 * Adapts the remote ApplicationFormApi into the presentation models that FormRepository exposes.
 * Each suspend method passes its ids and tokens to one service call, then maps the response's
 * data, message or headers through an extension from app.form.mapping. Most methods take a
 * loanToken, and selectBriretro is the method that reads a token from a response. The class keeps
 * no state beyond the injected service. Lists arrive either as one fixed page or as Paging 3 flows
 * built around paging sources that share the same service.
 */
package app.form.applicant

import kotlinx.coroutines.flow.Flow
import app.form.mapping.requireSalesrooms
import app.form.mapping.toCreateAndGetVas
import app.form.mapping.toCreatedCommodityFromId
import app.form.mapping.toInstallmentPlan
import app.form.mapping.toRealCartDetails
import app.form.mapping.toRealCommodityCatalog
import app.form.mapping.toRealConfirmVasPlan
import app.form.mapping.toRealVasPlan
import app.form.mapping.toRepayLoan
import data.paging2.BankBranchPagingSource
import data.paging2.BankNamePagingSource
import data.paging2.RepayLoanPagingSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.model.api.request.CalculatePlansRequest
import ph.dranerex.tallano.form.impl.model.api.request.ConfirmRealVasPlanRequest
import ph.dranerex.tallano.form.impl.model.api.request.RealCreateCommodityRequest
import ph.dranerex.tallano.form.impl.model.api.request.RepaymentMethodRequest
import ph.dranerex.tallano.form.impl.model.api.request.SelectOfferRequest
import ph.dranerex.tallano.form.impl.model.presentation.BankBranch
import ph.dranerex.tallano.form.impl.model.presentation.BankName
import ph.dranerex.tallano.form.impl.model.presentation.CartDetails
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.RealConfirmVasPlan
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedService as CreateAndGetVas
import ph.dranerex.tallano.form.impl.model.presentation.CreatedCommodity
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.RepayLoan
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedServicesPlans

/**
 * Holds only the API client, so several calls can run at once without shared mutable state.
 */
class ProductCalculatorRepositoryImpl(
    private val service: ApplicationFormApi
) : FormRepository {

    override suspend fun getBankBranches(
        briretroId: String,
        bankCode: String,
        loanToken: String
    ): ValueAddedServicesPlans {
        // The plans come from the insurance-plans endpoint, keyed by briretroId and loanToken, and
        // are mapped by toRealVasPlan.
        val response = service.getInsurancePlans(briretroId, loanToken)
        return response.data.toRealVasPlan()
    }

    override suspend fun getSalesrooms(): List<Briretro> {
        // requireSalesrooms turns the raw response into the list of Briretro and decides how an
        // empty or malformed response is handled.
        return service.getSalesrooms().requireSalesrooms()
    }

    override suspend fun selectBriretro(briretroId: String, token: String): String {
        val result = service.selectBriretro(briretroId, token)
        // The loan token comes back in a response header
        return result.headers()
            .get("X-Loan-Token").orEmpty()
    }

    override suspend fun getCartDetails(loanToken: String, briretroId: String): CartDetails {
        return service.getCartDetails(loanToken, briretroId)
            .data
            .toRealCartDetails()
    }

    override suspend fun getCommodityCatalog(loanToken: String): CommodityCatalog {
        return service.getCommodityCatalog(loanToken)
            .data
            .toRealCommodityCatalog()
    }

    override suspend fun createCommodity(
        loanToken: String,
        request: RealCreateCommodityRequest
    ): CreatedCommodity {
        val r = service.createCommodity(loanToken, request)
        // The response message is passed to the mapper along with the data. If the message is
        // null, checkNotNull throws IllegalStateException before any mapping happens.
        return r.data.toCreatedCommodityFromId(checkNotNull(r.message))
    }

    override suspend fun selectOffer(
        loanToken: String,
        commodityId: String,
        request: SelectOfferRequest
    ): CreateAndGetVas {
        return service.selectOffer(loanToken, commodityId, request)
            .data
            .toCreateAndGetVas()
    }

    override suspend fun calculatePlans(
        loanToken: String,
        commodityId: String,
        selectedAnnualInterestRate: BigDecimal
    ): InstallmentPlan {
        // The chosen annual rate is wrapped in CalculatePlansRequest as the body, and the
        // commodity id selects which commodity is recalculated.
        return service.calculatePlans(
            loanToken, commodityId, CalculatePlansRequest(selectedAnnualInterestRate)
        ).data.toInstallmentPlan()
    }

    override suspend fun confirmRealVasPlan(
        loanToken: String,
        commodityId: String,
        loanApplicationId: String,
        vasPlanId: String,
        offerId: String,
        selectedMonthlyBpmRate: BigDecimal
    ): RealConfirmVasPlan {
        // The VAS plan id, offer id and monthly rate go in the request body, while the token,
        // commodity id and application id stay as separate call arguments.
        return service.confirmVasPlan(
            loanToken, commodityId, loanApplicationId,
            ConfirmRealVasPlanRequest(vasPlanId, offerId, selectedMonthlyBpmRate)
        ).data.toRealConfirmVasPlan()
    }

    override suspend fun getRepayments(): List<RepayLoan> =
        service.getRepayments(0, PAGE_SIZE).data.content.map { it.toRepayLoan() }

    override suspend fun deleteCommodity(loanToken: String, commodityId: String): String =
        service.deleteCommodity(loanToken, commodityId).message.orEmpty()

    /**
     * Paging needs a new PagingSource for each generation, so the factory lambda builds a fresh
     * source on every invalidation. With placeholders disabled, the list holds only items that
     * have loaded.
     */
    override fun bankNamesFlow(): Flow<PagingData<BankName>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = { BankNamePagingSource(service) }
    ).flow

    /**
     * Each source created by the factory captures bankCode, so every new generation queries
     * branches for the same bank.
     */
    override fun bankBranchesFlow(bankCode: String): Flow<PagingData<BankBranch>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = { BankBranchPagingSource(service, bankCode) }
    ).flow

    override fun repayLoansFlow(): Flow<PagingData<RepayLoan>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = { RepayLoanPagingSource(service) }
    ).flow

    override suspend fun submitRepayment(
        loanToken: String,
        loanApplicationId: String,
        req: RepaymentMethodRequest
    ) {
        // The response is discarded, and any exception from the call propagates to the caller.
        service.submitRepayment(loanToken, loanApplicationId, req)
    }

    companion object {
        /**
         * Only getRepayments reads this value. The paged flows set their page size to 10 directly.
         */
        private const val PAGE_SIZE = 20
    }
}
