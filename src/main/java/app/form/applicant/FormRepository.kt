/*
 * Declares the loan application operations over presentation models rather than raw API replies:
 * commodity catalog and cart, salesrooms, installment offers, value-added service plans, repayment
 * methods and bank lookups. The suspend methods each return one result. The three Flow methods are
 * non-suspending and return paged streams of bank branches, bank names and repayment options. Some
 * methods take plain values in place of request objects, so callers of calculatePlans and
 * confirmRealVasPlan pass amounts and ids directly.
 */
package app.form.applicant

import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.model.api.request.RealCreateCommodityRequest
import ph.dranerex.tallano.form.impl.model.api.request.RepaymentMethodRequest
import ph.dranerex.tallano.form.impl.model.api.request.SelectOfferRequest
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedService as CreateAndGetVas
import ph.dranerex.tallano.form.impl.model.presentation.BankBranch
import ph.dranerex.tallano.form.impl.model.presentation.BankName
import ph.dranerex.tallano.form.impl.model.presentation.CartDetails
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.RepayLoan
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedServicesPlans as VasPlan
import ph.dranerex.tallano.form.impl.model.presentation.CreatedCommodity
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.RealConfirmVasPlan

interface FormRepository {

    suspend fun getCommodityCatalog(
        loanToken: String
    ): CommodityCatalog

    suspend fun getSalesrooms(): List<Briretro>

    /**
     * Returns the whole list at once, unlike repayLoansFlow, which pages the same RepayLoan type.
     */
    suspend fun getRepayments(): List<RepayLoan>

    suspend fun getCartDetails(
        loanToken: String,
        loanUuid: String
    ): CartDetails

    suspend fun selectOffer(
        loanToken: String,
        loanUuid: String,
        request: SelectOfferRequest
    ): CreateAndGetVas

    suspend fun createCommodity(
        loanToken: String,
        request: RealCreateCommodityRequest
    ): CreatedCommodity

    suspend fun calculatePlans(
        loanToken: String,
        loanUuid: String,
        amount: BigDecimal
    ): InstallmentPlan

    /**
     * typeCode selects the service type, while commodityUid, serviceUid and downPayment describe
     * the chosen plan as separate arguments.
     */
    suspend fun confirmRealVasPlan(
        loanToken: String,
        loanUuid: String,
        typeCode: String,
        commodityUid: String,
        serviceUid: String,
        downPayment: BigDecimal
    ): RealConfirmVasPlan

    /**
     * Returns a String instead of a response wrapper, as selectBriretro does.
     */
    suspend fun deleteCommodity(
        loanUuid: String,
        commodityUid: String
    ): String

    /**
     * Declared to return Unit, so callers get no result beyond the call completing.
     */
    suspend fun submitRepayment(
        loanToken: String,
        loanUuid: String,
        request: RepaymentMethodRequest
    ): Unit

    fun bankBranchesFlow(bankCode: String): Flow<PagingData<BankBranch>>

    fun bankNamesFlow(): Flow<PagingData<BankName>>

    fun repayLoansFlow(): Flow<PagingData<RepayLoan>>

    suspend fun getBankBranches(
        loanToken: String,
        loanUuid: String,
        bankCode: String
    ): VasPlan

    suspend fun selectBriretro(
        loanUuid: String,
        briretroCode: String
    ): String
}
