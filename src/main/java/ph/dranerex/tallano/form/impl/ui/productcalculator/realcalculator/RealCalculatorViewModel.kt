/*
 * Drives the real calculator screen for one loan. Choosing a briretro stores a loan token, and
 * then the cart and catalog load. A downpayment gives installment plans, and picking a term and
 * then a product fetches that product's offer and insurance programs. Confirming emits the offer.
 * The state lives in the base view model, and each step replaces it through setState with a copy.
 * Every repository call except getBriretroCode reads the token, so updateBriretro must succeed
 * first. The two private runner classes wrap an action in form-flow states and map API error codes
 * to error results.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import app.error.ApiErrorSource
import application.form.ApplicationFormBaseDataFlow
import application.form.CompletedStateFactory
import application.form.EmptyStateFactory
import application.form.IdleState
import application.form.InitialStateFactory
import calculator.UiResult
import calculator.Recalculate
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan.Product as InstallmentProduct
import androidx.lifecycle.SavedStateHandle
import app.common.orZero
import app.status.orDefault
import calculator.BaseCalculatorViewModel
import calculator.CalculatorRepository
import loan.LoanTokenManager
import money.parseAmount
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import ph.dranerex.tallano.form.impl.model.presentation.Cart
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import ph.dranerex.tallano.form.impl.model.presentation.Downpayment
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.CommodityOperation
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanResult
import base.BaseState
import logging.Logger

/**
 * The real calculator of one loan: the briretro chosen for the loan, its cart and catalog, the
 * plans for the typed downpayment and the offer of the chosen product. Calls go through the REAL
 * [CalculatorRepository] with the loan token and the loan's uuid.
 */
public class RealCalculatorViewModel(
    savedStateHandle: SavedStateHandle,
    override val repository: CalculatorRepository,
    private val loanTokenManager: LoanTokenManager,
    private val args: RealCalculatorArgs,
    private val analytics: events.EventSink,
) : BaseCalculatorViewModel(savedStateHandle, RealCalculatorState()) {

    /**
     * Read again after each suspending call, so the update builds on the latest state rather than
     * on the snapshot the action began with; the cast expects the base state to be a
     * RealCalculatorState.
     */
    private val current: RealCalculatorState get() = state as RealCalculatorState

    /**
     * Throws IllegalStateException until updateBriretro has stored a token.
     */
    private val loanToken: String get() = checkNotNull(loanTokenManager.token)

    /**
     * Selecting a product works like this: an unchanged code is ignored, otherwise the product is
     * stored and its offer is then fetched.
     */
    private inner class OnProductSelectedAction(
            private val product: InstallmentProduct
    ) {
        public suspend operator fun invoke(state: RealCalculatorState) {
            // Tapping the already selected product returns before any state change or selectOffer
            // request.
            if (product.code == state.selectedInstallmentPlan?.code) return

            // Builds from the passed-in snapshot and ignores the lambda's argument.
            setState { _ ->
                return@setState buildState(state, product)
            }
            onProductStateUpdated()
        }

        private fun buildState(
                previousState: RealCalculatorState,
                product: InstallmentProduct
        ): RealCalculatorState {
            // Only selectedProduct changes; the terms and the selected term of the plan are kept.
            return previousState.copy(
                    installmentPlanUiState = UiResult.Success(
                            previousState.installmentPlan?.copy(selectedProduct = product)
                    ) as UiResult<InstallmentPlan>
            )
        }
    }

    /**
     * Another product means another offer, so the insurance programs shown for the old one must be
     * calculated again.
     */
    private suspend fun onProductStateUpdated() {
        // Snapshot taken before the request; it supplies the Loading update and the downpayment
        // sent with it.
        val state = current
        // Without a plan or a selected product nothing is fetched and the programs stay as they
        // were.
        val plan = state.installmentPlan ?: return
        val product = plan.selectedProduct ?: return
        setState { _ -> state.copy(insuranceProgramsUiState = UiResult.Loading) }
        // The token goes in as cartId and the loan uuid as productCode, the same pairing the other
        // repository calls use under other parameter names.
        val offer = repository.selectOffer(
            cartId = loanToken,
            productCode = args.loanUuid,
            offerCode = product.offerCode,
            downpayment = downpaymentAmount(state),
        )
        // The other fields come from current, so edits made while the request ran are kept. The
        // plan and product are the pre-request ones, with their seven amounts replaced by the
        // offer's.
        setState { _ ->
            current.copy(
                installmentPlanUiState = UiResult.Success(
                    plan.copy(
                        selectedProduct = product.copy(
                            goodsPrice = offer.goodsPrice,
                            specialDiscount = offer.specialDiscount,
                            discountedGoodsPrice = offer.discountedGoodsPrice,
                            monthlyInstallmentAmount = offer.monthlyInstallmentAmount,
                            financedAmount = offer.financeAmount,
                            processingFee = offer.processingFee,
                            monthlyProcessingFee = offer.monthlyProcessingFee,
                        )
                    )
                ),
                insuranceProgramsUiState = UiResult.Success(offer.insurancePrograms),
            )
        }
    }

    /** A blank downpayment counts as zero. */
    private fun downpaymentAmount(state: RealCalculatorState) = state.downpayment?.amount?.parseAmount().orZero()

    /** Asks for the briretro of the loan: the salesrooms are fetched and offered in a dialog. */
    fun initialize() = fetchSalesrooms(true)

    /** The briretro is set on the loan (which issues the loan token), then the loan's cart and catalog are loaded. */
    fun updateBriretro(briretro: Briretro) {
        // The token must be stored before loadCart, which reads it. If getBriretroCode fails, the
        // briretro is not set and the cart is not loaded.
        safeActionOn<RealCalculatorState>({ state ->
            loanTokenManager.token = repository.getBriretroCode(args.loanUuid, briretro)
            setState { _ -> state.copy(briretro = briretro) }
            loadCart()
        })
    }

    fun retry() {
        // Without a briretro there is no token, so retry starts again from choosing a salesroom
        // instead of loading the cart.
        if (current.briretro == null) fetchSalesrooms(true)
        else safeActionOn<RealCalculatorState>({ _ -> loadCart() })
    }

    /** Reads the loan's cart and catalog again. */
    fun refreshCalculator() = retry()

    fun selectCommodity(commodity: Commodity) {
        // Nothing is sent while the catalog has not loaded.
        actionOn(RealCalculatorState::class) { state ->
            val catalog = state.commodityCatalog ?: return@actionOn
            sendEvent { RealCalculatorAction.OnEditProduct(catalog, commodity) }
        }
    }

    /** Opens the product screen to add a commodity; needs the chosen briretro and the catalog. */
    fun addProduct() {
        actionOn(RealCalculatorState::class) { state ->
            val briretro = state.briretro ?: return@actionOn
            val catalog = state.commodityCatalog ?: return@actionOn
            sendEvent { RealCalculatorAction.OnAddProduct(briretro.code, catalog) }
        }
    }

    fun handleCommodityOperation(operation: CommodityOperation) {
        actionOn(RealCalculatorState::class, UpdateCommodityContinuation(operation, this))
    }

    /** The product screen has changed the loan's cart, so the cart is read again. */
    fun clearCommodityOperation() = retry()

    fun updatePayment(text: String) {
        actionOn(RealCalculatorState::class, DownpaymentTextChangedContinuation(text, this))
    }

    /** Calculates the loan's plans for the typed downpayment and logs the calculation. */
    fun recalculate() {
        // The order is Loading, then fetching plans, then logging, then Success. A failed plan
        // request throws before logCalculatePlans, so only calculations that returned plans are
        // logged. A logging failure also goes to the error branch, and the fetched plan is
        // dropped.
        safeActionOn<RealCalculatorState>({ state ->
            setState { _ -> state.copy(installmentPlanUiState = UiResult.Loading) }
            // Token as productCode and loan uuid as productCodeVariant; the downpayment is read
            // from the snapshot taken at the start.
            val plan = repository.getInstallmentPlans(
                productCode = loanToken,
                productCodeVariant = args.loanUuid,
                amount = downpaymentAmount(state),
            )
            repository.logCalculatePlans(
                trnUuid = args.loanUuid,
                contractNumber = args.contractNumber.orEmpty(),
                claimCode = args.claimCode.orEmpty(),
                bslStatus = args.applicationStatus.orDefault().name,
            )
            // New plans make the old offer's programs stale, so they are marked Recalculate
            // instead of being kept.
            setState { _ ->
                current.copy(
                    installmentPlanUiState = UiResult.Success(plan),
                    insuranceProgramsUiState = Recalculate,
                )
            }
        }, { e ->
            repository.logError(e, null)
            // The error and its message replace the Loading plan state; the insurance programs
            // state is left as it was.
            setState { _ -> current.copy(installmentPlanUiState = UiResult.Error(e, e.message)) }
        })
    }

    fun selectTerm(term: InstallmentPlan.Term) {
        // Another term shows other products, so the selected product is cleared and its programs
        // are marked Recalculate. Nothing happens without a plan.
        actionOn(RealCalculatorState::class) { state ->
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

    /** Shows every product of the selected term, not only the first visible ones. */
    fun showMoreOffers() {
        actionOn(RealCalculatorState::class) { state ->
            val plan = state.installmentPlan ?: return@actionOn
            // Example: a term with productCount 7 and lastVisibleProduct 3 becomes
            // lastVisibleProduct 7, so all seven products show.
            val term = plan.selectedTerm.copy(lastVisibleProduct = plan.selectedTerm.productCount)
            // Terms are matched by month. The widened term replaces its entry in the list and also
            // becomes the selected term, which keeps the two in step.
            setState { _ ->
                state.copy(
                    installmentPlanUiState = UiResult.Success(
                        plan.copy(
                            terms = plan.terms.map { if (it.month == term.month) term else it },
                            selectedTerm = term,
                        )
                    )
                )
            }
        }
    }

    fun selectProduct(product: InstallmentProduct) {
        // A failed selectOffer leaves the new product selected but replaces the programs' Loading
        // state with Error; the plan state is untouched.
        safeActionOn<RealCalculatorState>({ state -> OnProductSelectedAction(product)(state) }, { e ->
            repository.logError(e, null)
            setState { _ -> current.copy(insuranceProgramsUiState = UiResult.Error(e, e.message)) }
        })
    }

    /**
     * A program is switched on or off on the VAS plan screen of its type, for the offer of the
     * selected product; the chosen plan comes back through [applyVasPlan].
     */
    fun toggleInsuranceProgram(program: InsuranceProgram) {
        // Nothing is sent until a product is selected, because the event needs that product's
        // offer code.
        actionOn(RealCalculatorState::class) { state ->
            val product = state.selectedInstallmentPlan ?: return@actionOn
            sendEvent {
                RealCalculatorAction.OnCustomizeVasClicked(
                    loanUuid = args.loanUuid,
                    typeCode = program.typeCode,
                    offerCode = product.offerCode,
                    downpayment = downpaymentAmount(state),
                    fendaZo = state.insurancePrograms.orEmpty(),
                )
            }
        }
    }

    /** The chosen VAS plan changes the programs and the amounts of the selected product. */
    fun applyVasPlan(result: RealVasPlanResult) {
        // Applies the VAS screen's result locally without a request. The same seven amounts that
        // onProductStateUpdated takes from the offer are overwritten here, along with the
        // programs. Nothing happens without a plan and a selected product.
        actionOn(RealCalculatorState::class) { state ->
            val plan = state.installmentPlan ?: return@actionOn
            val product = plan.selectedProduct ?: return@actionOn
            setState { _ ->
                state.copy(
                    installmentPlanUiState = UiResult.Success(
                        plan.copy(
                            selectedProduct = product.copy(
                                goodsPrice = result.goodsPrice,
                                specialDiscount = result.specialDiscount,
                                discountedGoodsPrice = result.discountedGoodsPrice,
                                monthlyInstallmentAmount = result.monthlyInstallmentAmount,
                                financedAmount = result.financeAmount,
                                processingFee = result.processingFee,
                                monthlyProcessingFee = result.monthlyProcessingFee,
                            )
                        )
                    ),
                    insuranceProgramsUiState = UiResult.Success(result.insurancePrograms),
                )
            }
        }
    }

    /** Goes on to the repayment method with the offer of the selected product. */
    fun confirm() {
        // No event is sent while the selected product is missing or has no offer id.
        actionOn(RealCalculatorState::class) { state ->
            val offerId = state.selectedInstallmentPlan?.offerId ?: return@actionOn
            sendEvent { RealCalculatorAction.OnConfirm(offerId, state.monthlyInstallmentAmount) }
        }
    }

    /** The info button shows the disclaimer under the customer's name. */
    fun onInfoClicked() {
        // Shows the disclaimer; onClose and dismiss hide it again.
        actionOn(RealCalculatorState::class) { state -> setState { _ -> state.copy(isDisclaimerVisible = true) } }
    }

    fun onClose() {
        actionOn(RealCalculatorState::class) { state -> setState { _ -> state.copy(isDisclaimerVisible = false) } }
    }

    fun dismiss() = onClose()

    private suspend fun loadCart() {
        // Both requests need the token and run one after the other; if either throws, nothing is
        // stored.
        val details = repository.getCartDetails(productCode = loanToken, variant = args.loanUuid)
        val catalog = repository.getCommodityCatalog(productCode = loanToken)
        // The total is the sum of the commodity prices; an empty cart totals zero.
        val total = details.commodities.fold(0L.toBigDecimal()) { acc, commodity -> acc + commodity.price }
        // An existing downpayment survives reloads, and only the first load creates an empty one.
        // The plans go to Loading and the programs to Recalculate because the cart may have
        // changed. No plan is fetched here; recalculate does that.
        setState { _ ->
            current.copy(
                cart = Cart(details = details, totalPrice = total),
                commodityCatalog = catalog,
                downpayment = current.downpayment ?: Downpayment(),
                installmentPlanUiState = UiResult.Loading,
                insuranceProgramsUiState = Recalculate,
            )
        }
    }

    interface Factory {
        fun create(loanTokenManager: LoanTokenManager, args: RealCalculatorArgs): RealCalculatorViewModel
    }

    /**
     * Marks the form flow Initial, runs the action, then sets Idle and Completed. If the action
     * throws, the last two states are not set here.
     */
    private class SafeActionRunner(private val flow: ApplicationFormBaseDataFlow,
                                   private val action: suspend (BaseState) -> Unit) {
        public suspend operator fun invoke(state: BaseState) {
            flow.setState(InitialStateFactory)
            action.invoke(state)
            flow.setState(IdleState)
            flow.setState(CompletedStateFactory)
        }
    }

    private class SafeActionErrorHandler(private val flow: ApplicationFormBaseDataFlow,
                                         private val onError: suspend (Exception) -> Unit) {
        /**
         * Every exception is logged and the flow is set to Empty before any code is matched.
         */
        public suspend operator fun invoke(exception: Exception, state: BaseState) {
            Logger.e(exception)
            flow.setState(EmptyStateFactory)

            // Only an ApiErrorSource with a non-empty code is matched. Other exceptions, and codes
            // not listed below, go straight to onError.
            if (exception is ApiErrorSource && !exception.apiError?.code.isNullOrEmpty()) {
                when (exception.apiError?.code) {
                    "LOS42213" -> {
                        // These two codes get their own result types and return without calling
                        // onError.
                        flow.setState(AltErrorWithDetailsResult(exception))
                        return
                    }
                    "LOS50300" -> {
                        flow.setState(AltErrorWithCodeResult(exception))
                        return
                    }
                    // For these codes the API's own message is shown when it has one
                    "LOS40301",
                    "LOS40401",
                    "LOS40402",
                    "LOS40403",
                    "LOS40406",
                    "LOS42204",
                    "LOS42205",
                    "LOS50000",
                    "LOS50011" -> {
                        // Example: LOS40401 with a message gives the message result; with a null
                        // or empty message it falls back to onError.
                        if (!exception.apiError?.message.isNullOrEmpty()) {
                            flow.setState(AltErrorWithMessageResult(exception
                                    , exception.apiError?.message.orEmpty()))
                        } else {
                            onError(exception)
                        }
                        // Returning here keeps onError from running a second time below.
                        return
                    }
                    else -> Unit
                }
            }
            // Reached for exceptions that are not API errors, for empty codes, and for codes not
            // listed.
            onError(exception)
        }
    }

}
