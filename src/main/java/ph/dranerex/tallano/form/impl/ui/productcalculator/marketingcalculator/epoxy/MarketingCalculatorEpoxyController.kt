package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.epoxy

import android.content.Context
import calculator.Recalculate
import calculator.UiResult
import app.cart.ui.CartDefaultItemView
import app.cart.ui.CartTitleView
import app.cart.ui.CartTotalPriceView
import app.cart.ui.CommodityItemModel
import cartsummary.MessageModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.avBL
import app.common.MoneyFormat
import downpayment.DownpaymentModel
import app.view.fees.ProcessingFeeModel
import installment.MonthlyInstallmentModel
import app.ui.epoxy.InstallmentPlanProductModel
import installmentplan.InstallmentPlanTermsModel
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
import app.monthlytarget.ui.SectionTitleModel
import vas.VasCarouselModel

class MarketingCalculatorEpoxyController(
    private val context: Context,
    private val listener: MarketingCalculatorCallback
) : TypedEpoxyController<MarketingCalculatorState>(avBL.Vwfc(), EpoxyController.defaultDiffingHandler) {
    /**
     * Sections are added top to bottom in the order they appear on screen. The downpayment only
     * appears once the cart has an id, and the monthly installment only appears after insurance
     * programs have loaded.
     */
    override fun buildModels(data: MarketingCalculatorState) {
        build(data.cart, this, data)

        if (data.hasCartId) {
            build(data.downpayment, this)
        }

        build(data.installmentPlanState, this)
        buildInsurancePrograms(data.insuranceProgramsState, this)

        if (data.isInsuranceProgramsLoaded) {
            // Once insurance programs are loaded, a selected installment plan and a downpayment
            // amount must both exist, or checkNotNull throws IllegalStateException. The
            // downpayment amount is passed as the order number.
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

    private fun buildInsurancePrograms(
        result: UiResult<List<InsuranceProgram>>,
        controller: MarketingCalculatorEpoxyController
    ) = when {
        // A success result with null data adds nothing, and so does any state other than Success,
        // Failure or Idle.
        result is UiResult.Success -> result.data?.let { programs -> build(programs, controller) }
        // Failure and Idle share one placeholder. The placeholder receives the result itself and
        // wires retry to the VAS reload.
        result is UiResult.Failure || result == UiResult.Idle -> CalculatorPlaceholderView().apply {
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
                setBriretro(briretro)
                setCartErrorMessage(cartErrorMessage)
                setClickCallback(controller.listener::onBriretroClicked)
                setEditCallback(controller.listener::onChangeBriretroClicked)
            }.let {
                group.add(it)
            }

            cart?.let {
                val hasCartId = it.details.hasCartId
                // The default "add product" tile always comes first, followed by one tile per
                // commodity. Adding is enabled only when the cart has an id.
                val modelList = listOf(
                    CartDefaultItemView().apply {
                        itemId("cart-product-default-id")
                        setAddEnabled(hasCartId)
                        setCallback(controller.listener::onAddProductClicked)
                    }
                ) + it.details.commodities.mapIndexed { i, commodity ->
                    val uniqueId = "cart-commdity-${commodity.id}-$i"
                    // The index suffix keeps ids unique even when two commodities share an id. For
                    // example, two commodities with id 7 become "cart-commdity-7-0" and
                    // "cart-commdity-7-1".
                    CommodityItemModel().apply {
                        itemId(uniqueId)
                        setCommodity(commodity)
                        setEditClickCallback(controller.listener::onEditProductClicked)
                    }
                }

                CartProductsCarouselModel().apply {
                    id("cart-products-id")
                    // Epoxy's Padding.dp takes left, top, right, bottom and item spacing, giving
                    // 16dp sides, 8dp top and bottom, and 10dp between tiles.
                    padding(Carousel.Padding.dp(16, 8, 16, 8, 10))
                    models(modelList)
                }.also { carousel ->
                    group.add(carousel)
                }

                // The total row is left out entirely when no total price is known.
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

    private fun build(
        downpayment: Downpayment?,
        controller: MarketingCalculatorEpoxyController
    ) = apply {
        val model = DownpaymentModel().apply {
            id("downpayment-id")
            setDownpayment(downpayment)
            setPaymentTextChangedCallback(controller.listener::onPaymentTextChanged)
            setCalculateCallback(controller.listener::onCalculatePlansClicked)
        }
        add(model)
    }

    private fun build(
        result: UiResult<InstallmentPlan>,
        controller: MarketingCalculatorEpoxyController
    ) = when {
            result is UiResult.Success -> result.data?.let { plan -> build(plan, controller) }
            // The recalculate state reuses "ip-id" and "ip-title-id", so Epoxy treats this
            // title-only group as the same item as the full plan group and diffs it in place.
            result == Recalculate -> GroupModel_().apply {
                id("ip-id")
                layout(LayoutRes.group)
            }.let { group ->
                InstallmentPlanTitleModel().apply {
                    id("ip-title-id")
                    setTitle(controller.context.getString(StringRes.installmentPlanRecalculateTitle))
                }.let {
                    group.add(it)
                }
                add(group)
            }
        else -> {
            // no op
        }
    }

    private fun build(
        programs: List<InsuranceProgram>,
        controller: MarketingCalculatorEpoxyController
    ) = programs.mapIndexed { index, program ->
        InsurancePlanItemModel().apply {
            // The index suffix keeps ids distinct if two programs share a code.
            itemId("insurance-program-${program.code}-$index")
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
                setTitle(controller.context.getString(StringRes.vasTitle))
                setShowDivider(false)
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
                setHasSelectedPlan(hasSelectedInstallmentPlan)
                setSelectedPlan(selectedInstallmentPlan)
                setTermClickCallback(controller.listener::onTermClicked)
            }.let {
                group.add(it)
            }

            // There is one product row per term returned for the selected plan. A row is marked
            // selected when its code matches the selected product's code, so no row is selected if
            // there is no selected product.
            InstallmentTerms.terms(
                installmentTerms = installmentTerms,
                installmentPlan = selectedInstallmentPlan
            ).forEachIndexed { i, term ->
                InstallmentPlanProductModel().apply {
                    id("ip-${term.code}-$i")
                    setProduct(term)
                    setSelected(selectedProduct?.code == term.code)
                    setClickCallback(controller.listener::onProductClicked)
                    setNameClickCallback(controller.listener::onProductNameClicked)
                }.let {
                    group.add(it)
                }
            }

            // A missing fee counts as zero. The fee row appears only for a strictly positive fee,
            // so both zero and null hide it.
            val processingFee = MoneyFormat.orZero(selectedProduct?.processingFee)

            if (processingFee > BigDecimal.ZERO) {
                ProcessingFeeModel().apply {
                    id("monthly-processing-fee-id")
                    setFee(processingFee)
                }.let {
                    group.add(it)
                }
            }

        }.let {
            add(it)
        }
    }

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
