/*
 * Turns a marketing calculator screen state into an Epoxy list. Models are built on the async
 * background handler and diffed on Epoxy's default diffing handler. buildModels walks the state
 * from top to bottom: the cart or a message, then the downpayment, the installment plan, the
 * insurance programs and, last, the monthly installment. Each private build overload adds its rows
 * straight to this controller, mostly inside group models with fixed ids so that diffing can match
 * rows between builds. Taps and text edits go to the listener through method references, and the
 * context is used only to look up strings.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.epoxy

import android.content.Context
import calculator.Recalculate
import calculator.UiResult
import app.cart.ui.CartDefaultItemView
import app.cart.ui.CartTitleView
import app.cart.ui.CartTotalPriceView
import app.cart.ui.CartItemView as CommodityItemModel
import cartsummary.MessageModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.EpoxyAsyncUtil
import app.common.MoneyFormat
import app.ui.downpayment.DownpaymentView as DownpaymentModel
import app.view.fees.OtherFeesViewModel as ProcessingFeeModel
import installment.MonthlyInstallmentModel
import app.ui.epoxy.InstallmentPlanProductModel
import installmentplan.InstallmentTermsModel as InstallmentPlanTermsModel
import app.ui.epoxy.InstallmentPlanTitleModel
import insurance.InsurancePlanItemModel
import java.math.BigDecimal
import ph.dranerex.tallano.common.helpers.epoxy.CartProductsCarouselModel
import ph.dranerex.tallano.form.impl.model.presentation.Cart
import ph.dranerex.tallano.form.impl.model.presentation.Downpayment
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentTerms
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorCallback
import ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.MarketingCalculatorState
import epoxy.placeholder.CalculatorPlaceholderView
import app.navigation.formargs.LayoutRes
import app.navigation.formargs.StringRes
import sectiontitle.SectionTitleModel_ as SectionTitleModel
import vascarousel.VasCarouselModel

class MarketingCalculatorEpoxyController(
    private val context: Context,
    private val listener: MarketingCalculatorCallback
) : TypedEpoxyController<MarketingCalculatorState>(EpoxyAsyncUtil.getAsyncBackgroundHandler(), EpoxyController.defaultDiffingHandler) {
    /**
     * Rows appear on screen in the order of these calls. The downpayment row needs a cart id, and
     * the monthly installment row waits until the insurance programs have loaded.
     */
    override fun buildModels(data: MarketingCalculatorState) {
        build(data.cart, this, data)

        if (data.hasCartId()) {
            build(data.downpayment, this)
        }

        build(data.installmentPlanState, this)
        buildInsurancePrograms(data.insuranceProgramsState, this)

        // Once insurance programs are loaded, the state must also hold a selected installment plan
        // and a downpayment amount. checkNotNull throws IllegalStateException if either is null,
        // and the build fails. The downpayment amount is passed as orderNo.
        if (data.isInsuranceProgramsLoaded()) {
            build(
                installmentAmount = data.monthlyInstallmentAmount,
                controller = this,
                product = checkNotNull(data.selectedInstallmentPlan),
                orderNo = checkNotNull(data.downpayment?.amount)
            )
        }
    }

    private fun build(
        cart: Cart?,
        controller: MarketingCalculatorEpoxyController,
        state: MarketingCalculatorState
    ) {
        // A no-briretro message replaces the whole cart group, including the briretro title,
        // with a single message row.
        if (state.noBriretroMessage == null) {
            buildProducts(
                cart = cart,
                controller = controller,
                briretro = state.briretro,
                cartErrorMessage = state.cartErrorMessage
            )
        } else {
            MessageModel().apply {
                id("transaction-id")
                message(state.noBriretroMessage)
            }.let {
                add(it)
            }
        }
    }

    /**
     * Success with null data adds nothing. Error and Idle both show a placeholder with a retry
     * action. Every other result adds no row at all.
     */
    private fun buildInsurancePrograms(
        result: UiResult<List<InsuranceProgram>>,
        controller: MarketingCalculatorEpoxyController
    ) = when {
        result is UiResult.Success -> result.data?.let { programs -> build(programs, controller) }
        // The placeholder gets the result itself, so it can tell the error case from the idle case
        // when it draws.
        result is UiResult.Error || result == UiResult.Idle -> CalculatorPlaceholderView().apply {
            id("placeholder-view-id")
            setUiState(result)
            setActionHandler(controller.listener::onRetryVasClicked)
        }.let {
            add(it)
        }
        else -> {
            // no op
        }
    }

    /**
     * The group always holds the briretro title, even when the cart is null. The product carousel
     * and total row are added only when there is a cart. The value returned by apply is not used.
     */
    private fun buildProducts(
        cart: Cart?,
        controller: MarketingCalculatorEpoxyController,
        briretro: Briretro?,
        cartErrorMessage: String?
    ) = apply {
        GroupModel_().apply {
            id("cart-group-id")
            layout(LayoutRes.group)
        }.also { group ->
            CartTitleView().apply {
                id("cart-title-id")
                briretro(briretro)
                cartErrorMessage(cartErrorMessage)
                clickCallback(controller.listener::onBriretroClicked)
                editCallback(controller.listener::onChangeBriretroClicked)
            }.let {
                group.add(it)
            }

            cart?.let {
                // canAddCommodity decides whether the leading add tile is enabled; that tile is
                // present either way.
                val hasCartId = it.details.canAddCommodity()
                // The add tile always comes first, followed by the commodities in order. For
                // example, a cart with two commodities gives a carousel of three models.
                val modelList = listOf(
                    CartDefaultItemView().apply {
                        id("cart-product-default-id")
                        enabled(hasCartId)
                        callback(controller.listener::onAddProductClicked)
                    }
                ) + it.details.commodities.mapIndexed { i, commodity ->
                    val uniqueId = "cart-commdity-${commodity.id}-$i"
                    CommodityItemModel().apply {
                        id(uniqueId)
                        commodity(commodity)
                        formatter(controller.listener::onEditProductClicked)
                    }
                }

                CartProductsCarouselModel().apply {
                    id("cart-products-id")
                    // The padding is 16dp left and right, 8dp top and bottom, and 10dp between
                    // items.
                    padding(Carousel.Padding.dp(16, 8, 16, 8, 10))
                    models(modelList)
                }.also { carousel ->
                    group.add(carousel)
                }

                // A null total price leaves out the price row and keeps the title and carousel.
                if (it.totalPrice != null) {
                    CartTotalPriceView().apply {
                        id("cart-price-id")
                        setPrice(it.totalPrice)
                    }.let {
                        group.add(it)
                    }
                }
            }
        }.let {
            add(it)
        }
    }

    /**
     * The downpayment may be null and is passed to the view unchanged. Text edits report to
     * onPaymentTextChanged, and the calculate button reports to onCalculatePlansClicked.
     */
    private fun build(
        downpayment: Downpayment?,
        controller: MarketingCalculatorEpoxyController
    ) = apply {
        val model = DownpaymentModel().apply {
            id("downpayment-id")
            downpayment(downpayment)
            changeListener(controller.listener::onPaymentTextChanged)
            clickListener(controller.listener::onCalculatePlansClicked)
        }
        add(model)
    }

    /**
     * Success draws the full plan. Recalculate is matched by equality and draws only a title with
     * the recalculate text. Any other result draws nothing.
     */
    private fun build(
        result: UiResult<InstallmentPlan>,
        controller: MarketingCalculatorEpoxyController
    ) = when {
            result is UiResult.Success -> result.data?.let { plan -> build(plan, controller) }
            // This group reuses the ip-id and ip-title-id ids of the full plan group. Diffing
            // therefore treats the title as the same row changing content rather than a removal
            // and an insertion.
            result == Recalculate -> GroupModel_().apply {
                id("ip-id")
                layout(LayoutRes.group)
            }.let { group ->
                InstallmentPlanTitleModel().apply {
                    id("ip-title-id")
                    placeholder(controller.context.getString(StringRes.installmentPlanRecalculateTitle))
                }.let {
                    group.add(it)
                }
                add(group)
            }
        else -> {
            // no op
        }
    }

    /**
     * Each program becomes one carousel item, with an id made from its code and index. The group
     * still adds the section title and a carousel when the list is empty.
     */
    private fun build(
        programs: List<InsuranceProgram>,
        controller: MarketingCalculatorEpoxyController
    ) = programs.mapIndexed { index, program ->
        InsurancePlanItemModel().apply {
            id("insurance-program-${program.code}-$index")
            setProgram(program)
            // Every insurance item takes a single span
            spanSizeOverride { _, _, _ -> 1 }
            setCustomizeCallback(controller.listener::onCustomizeClicked)
        }
    }.let { modelList ->
        GroupModel_().apply {
            id("vas-group-id")
            layout(LayoutRes.group)
        }.also { group ->
            SectionTitleModel().apply {
                title(controller.context.getString(StringRes.vasTitle))
                showDivider(false)
            }.let {
                group.add(it)
            }

            VasCarouselModel().apply {
                id("vas-carousel-id")
                padding(Carousel.Padding.dp(16, 8, 16, 8, 10))
                models(modelList)
            }.let {
                group.add(it)
            }
        }.let {
            add(it)
        }
    }

    /**
     * plan.run lets products, selectedTerm and selectedProduct refer to the plan's own fields. The
     * group holds a title, a term selector, the products for the selected term and, when positive,
     * a processing fee row.
     */
    private fun build(
        plan: InstallmentPlan,
        controller: MarketingCalculatorEpoxyController
    ) = plan.run {
        GroupModel_().apply {
            id("ip-id")
            layout(LayoutRes.group)
        }.also { group ->
            InstallmentPlanTitleModel().apply {
                id("ip-title-id")
            }.let {
                group.add(it)
            }

            InstallmentPlanTermsModel().apply {
                id("ip-terms-id")
                terms(plan.terms)
                selectedTerm(plan.selectedTerm)
                termClickListener(controller.listener::onTermClicked)
            }.let {
                group.add(it)
            }

            // The product rows follow the order of the list returned here, and the index keeps
            // their ids distinct.
            InstallmentTerms.terms(
                installmentTerms = products,
                installmentPlan = selectedTerm
            ).forEachIndexed { i, term ->
                InstallmentPlanProductModel().apply {
                    id("ip-${term.code}-$i")
                    product(term)
                    // Selection is matched by code, not by identity. A product rebuilt with the
                    // same code therefore stays highlighted.
                    selected(selectedProduct?.code == term.code)
                    onSelect(controller.listener::onProductClicked)
                    onInfoClick(controller.listener::onProductNameClicked)
                }.let {
                    group.add(it)
                }
            }

            // The fee comes from the selected product, so with no selection there is no product
            // fee to show.
            val processingFee = MoneyFormat.orZero(selectedProduct?.processingFee)

            // The comparison uses compareTo, so a fee of 0.00 counts as zero and the fee row is
            // hidden.
            if (processingFee > BigDecimal.ZERO) {
                ProcessingFeeModel().apply {
                    id("monthly-processing-fee-id")
                    monthlyFee(processingFee)
                }.let {
                    group.add(it)
                }
            }

        }.let {
            add(it)
        }
    }

    /**
     * This adds one row showing the selected product, the downpayment amount received as orderNo
     * and the monthly amount. Its confirm action goes to onConfirmClicked.
     */
    private fun build(
        installmentAmount: BigDecimal,
        controller: MarketingCalculatorEpoxyController,
        product: InstallmentPlan.Product,
        orderNo: String
    ) = apply {
        val model = MonthlyInstallmentModel().apply {
            id("monthly-installment-id")
            setProduct(product)
            setOrderNo(orderNo)
            setAmount(installmentAmount)
            setConfirmCallback(controller.listener::onConfirmClicked)
        }
        add(model)
    }
}
