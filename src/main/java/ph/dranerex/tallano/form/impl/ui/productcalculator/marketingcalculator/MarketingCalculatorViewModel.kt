package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator

import androidx.lifecycle.SavedStateHandle
import app.common.orZero
import calculator.BaseCalculatorViewModel
import calculator.CalculatorRepository
import calculator.Recalculate
import calculator.UiResult
import money.parseAmount
import ph.dranerex.tallano.form.impl.model.api.request.CreateVasRequest
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import ph.dranerex.tallano.form.impl.model.presentation.Cart
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import ph.dranerex.tallano.form.impl.model.presentation.Downpayment
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.VasPlanResult

/**
 * The marketing calculator: a session opened on the chosen briretro (POS) holds the cart, and the
 * plans are calculated for the typed downpayment. Every call goes through the marketing
 * [CalculatorRepository], keyed by the session id.
 */
class MarketingCalculatorViewModel(
    savedStateHandle: SavedStateHandle,
    override val repository: CalculatorRepository,
) : BaseCalculatorViewModel(savedStateHandle, MarketingCalculatorState()) {

    private val current: MarketingCalculatorState get() = state as MarketingCalculatorState

    /**
     * Opening a session on the briretro returns its id; the cart and the commodity catalog of that
     * session are loaded next.
     */
    fun updateBriretro(briretro: Briretro) {
        safeActionOn<MarketingCalculatorState>({ state ->
            val sessionId = repository.getBriretroLabel(briretro)
            setState { _ -> state.copy(briretro = briretro, sessionId = sessionId) }
            loadCart(sessionId)
        })
    }

    fun retry() {
        val sessionId = current.sessionId
        if (sessionId == null) fetchSalesrooms(true)
        else safeActionOn<MarketingCalculatorState>({ _ -> loadCart(sessionId) })
    }

    /**
     * The product screen has changed the session's cart, so the cart is read again and the plans
     * wait for a new calculation.
     */
    fun clearOperation() = retry()

    fun selectCommodity(commodity: Commodity) {
        actionOn(MarketingCalculatorState::class) { state ->
            val catalog = state.commodityCatalog ?: return@actionOn
            sendEvent { MarketingCalculatorEvent.OnEditProduct(state.sessionId, catalog, commodity) }
        }
    }

    /**
     * Opens the product screen to add a commodity to the session's cart; needs the chosen briretro
     * and the loaded catalog.
     */
    fun addProduct() {
        actionOn(MarketingCalculatorState::class) { state ->
            val briretro = state.briretro ?: return@actionOn
            val catalog = state.commodityCatalog ?: return@actionOn
            sendEvent { MarketingCalculatorEvent.OnAddProduct(state.sessionId, briretro.code, catalog) }
        }
    }

    /** The marketing screen has no info panel (the real calculator's disclaimer): nothing to show. */
    fun showInfo() = Unit

    /** Nothing is open on the marketing screen for [showInfo] to close. */
    fun dismiss() = Unit

    fun changeDownpayment(text: String) {
        actionOn(MarketingCalculatorState::class) { state -> downpaymentTextChangedSuspend(text, state) }
    }

    /**
     * Calculates the plans of the session for the typed downpayment; a blank downpayment counts as
     * zero.
     */
    fun recalculate() {
        safeActionOn<MarketingCalculatorState>({ state ->
            val sessionId = checkNotNull(state.sessionId)
            val amount = state.downpayment?.amount?.parseAmount().orZero()
            setState { _ -> state.copy(installmentPlanUiState = UiResult.Loading, insuranceProgramsUiState = Recalculate) }
            val plan = repository.getInstallmentPlans(commodityId = sessionId, amount = amount)
            // A chosen product the plans still hold stays chosen, with its term, its amounts and its VAS.
            val chosen = state.installmentPlan?.takeIf { old -> plan.products.any { it.code == old.selectedProduct?.code && it.term == old.selectedProduct?.term } }
            val programs = chosen?.let { repository.getInsurancePrograms(cartId = sessionId) }
            setState { _ ->
                current.copy(
                    installmentPlanUiState = UiResult.Success(chosen?.let { plan.copy(selectedTerm = it.selectedTerm, selectedProduct = it.selectedProduct) } ?: plan),
                    insuranceProgramsUiState = programs?.let { UiResult.Success(it) } ?: Recalculate,
                )
            }
        }, { e ->
            setState { _ -> current.copy(installmentPlanUiState = UiResult.Error(e, e.message)) }
        })
    }

    fun selectTerm(term: InstallmentPlan.Term) {
        actionOn(MarketingCalculatorState::class) { state ->
            val plan = state.installmentPlan ?: return@actionOn
            // Another term shows other products, so the chosen product is cleared.
            setState { _ ->
                state.copy(
                    installmentPlanUiState = UiResult.Success(plan.copy(selectedTerm = term, selectedProduct = null)),
                    insuranceProgramsUiState = Recalculate,
                )
            }
        }
    }

    /**
     * Creates the VAS quote of the chosen product in the session, then loads the insurance
     * programs offered with it.
     */
    fun confirmProduct(product: InstallmentPlan.Product) {
        safeActionOn<MarketingCalculatorState>({ state ->
            val sessionId = checkNotNull(state.sessionId)
            val plan = checkNotNull(state.installmentPlan)
            val quote = repository.createAndGetVas(
                sessionId,
                CreateVasRequest(
                    productCode = product.code,
                    productCodeVariant = product.variantCode,
                    offerCode = product.offerCode,
                    terms = product.term,
                    offerId = product.offerId,
                )
            )
            val quoted = product.copy(
                monthlyInstallmentAmount = quote.monthlyInstallmentAmount,
                financedAmount = quote.financeAmount,
                processingFee = quote.processingFee,
                monthlyProcessingFee = quote.monthlyProcessingFee,
            )
            setState { _ ->
                state.copy(
                    installmentPlanUiState = UiResult.Success(plan.copy(selectedProduct = quoted)),
                    insuranceProgramsUiState = UiResult.Loading,
                )
            }
            val programs = repository.getInsurancePrograms(cartId = sessionId)
            setState { _ -> current.copy(insuranceProgramsUiState = UiResult.Success(programs)) }
        }, { e ->
            setState { _ -> current.copy(insuranceProgramsUiState = UiResult.Error(e, e.message)) }
        })
    }

    /**
     * Opens the VAS plans of the program's type for this session.
     */
    fun selectInsuranceProgram(program: InsuranceProgram) {
        actionOn(MarketingCalculatorState::class) { state ->
            val sessionId = state.sessionId ?: return@actionOn
            sendEvent { MarketingCalculatorEvent.OnCustomizeVasClicked(sessionId, program.typeCode) }
        }
    }

    /**
     * The chosen VAS plan changes the amounts of the selected product.
     */
    fun applyVasPlan(result: VasPlanResult) {
        actionOn(MarketingCalculatorState::class) { state ->
            val plan = state.installmentPlan ?: return@actionOn
            val product = plan.selectedProduct ?: return@actionOn
            setState { _ ->
                state.copy(
                    installmentPlanUiState = UiResult.Success(
                        plan.copy(
                            selectedProduct = product.copy(
                                monthlyInstallmentAmount = result.monthlyInstallmentAmount,
                                financedAmount = result.financeAmount,
                                processingFee = result.processingFee,
                                monthlyProcessingFee = result.monthlyProcessingFee,
                            )
                        )
                    )
                )
            }
        }
    }

    private suspend fun loadCart(sessionId: String) {
        val details = repository.getCartDetails(cartId = sessionId)
        val catalog = repository.getCommodityCatalog(cartId = sessionId)
        // The total is the sum of the commodity prices; an empty cart totals zero.
        val total = details.commodities.fold(0L.toBigDecimal()) { acc, commodity -> acc + commodity.price }
        setState { _ ->
            current.copy(
                cart = Cart(details = details, totalPrice = total),
                commodityCatalog = catalog,
                downpayment = current.downpayment ?: Downpayment(),
                installmentPlanUiState = Recalculate,
                insuranceProgramsUiState = Recalculate,
            )
        }
    }
}
