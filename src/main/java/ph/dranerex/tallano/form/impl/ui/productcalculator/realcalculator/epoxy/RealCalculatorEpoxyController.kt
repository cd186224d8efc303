/*
 * Turns one RealCalculatorState into the Epoxy model list for the calculator screen, in a fixed
 * order: the customer header and cart, an optional downpayment row, the installment plan section,
 * then the selected insurance programs. Each section is picked by its UiResult. Success builds
 * real rows. Loading and Recalculate show a titled placeholder, but only for installment plans.
 * Error and Idle show a retry placeholder wired to the listener. Every user action goes to the
 * RealCalculatorCallbacks listener through method references, and the controller keeps no state
 * beyond its constructor arguments. Several private builders are overloads of build, told apart
 * only by their parameter types.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.epoxy

import android.content.Context
import calculator.UiResult.Loading
import calculator.Recalculate
import calculator.UiResult
import app.cart.ui.CartDefaultItemView
import app.cart.ui.CartItemView
import app.cart.ui.CartTitleView
import cartsummary.CaltaLinCustomerNameModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import app.ui.downpayment.DownpaymentView
import app.common.orZero
import app.view.fees.OtherFeesViewModel
import app.insurance.ui.VasItemModel
import app.ui.epoxy.InstallmentPlanProductModel
import app.ui.epoxy.InstallmentPlanShowMoreModel
import app.ui.epoxy.InstallmentPlanTitleModel
import installmentplan.InstallmentTermsModel
import java.math.BigDecimal
import ph.dranerex.tallano.common.helpers.epoxy.CartProductsCarouselModel
import ph.dranerex.tallano.form.impl.model.presentation.Cart
import ph.dranerex.tallano.form.impl.model.presentation.Downpayment
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import ph.dranerex.tallano.form.impl.model.presentation.visibleProducts
import ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorCallbacks
import ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorState
import epoxy.placeholder.CalculatorPlaceholderView
import app.navigation.formargs.LayoutRes
import app.navigation.formargs.StringRes
import sectiontitle.SectionTitleModel_ as SectionTitleModel
import androidx.recyclerview.widget.LinearSnapHelper as CarouselSnapHelper
import vascarousel.VasCarouselModel

/**
 * Model building is posted to Epoxy's async background handler, and diffing runs on
 * EpoxyController.defaultDiffingHandler. buildModels therefore runs off the main thread after each
 * setData and should only read the state it is given.
 */
class RealCalculatorEpoxyController(
    private val context: Context,
    private val customerName: String,
    private val listener: RealCalculatorCallbacks
) : TypedEpoxyController<RealCalculatorState>(
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    EpoxyController.defaultDiffingHandler
) {

    /**
     * The order of these calls is the order of the sections on screen. The downpayment row exists
     * only when the state carries one, and it receives selectedInstallmentPlan as its product.
     */
    override fun buildModels(data: RealCalculatorState) {
        build(data.cart, this, data)
        data.downpayment?.let { build(it, this, data.selectedInstallmentPlan) }
        build(data.installmentPlanState, this)
        buildInsurancePrograms(data.insuranceProgramsState, this)
    }

    /**
     * Loading and Recalculate both build the titled placeholder group, differing only in their
     * string. Error and Idle build a retry placeholder whose action calls onRetryInstallmentPlan.
     * A Success with null data, or any other subtype, adds nothing.
     */
    private fun build(state: UiResult<InstallmentPlan>, controller: RealCalculatorEpoxyController) {
        if (state is UiResult.Success) {
            val data = state.data
            if (data != null) build(data, controller)
        } else if (state is Loading) {
            val placeholderCopy = controller.context.getString(StringRes.installmentPlanLoading)
            // The placeholder group reuses the ids "ip-id" and "ip-title-id" of the loaded
            // section. Epoxy therefore diffs loading-to-loaded as a change to one item rather than
            // a removal and an insertion.
            installmentPlanPlaceholder(placeholderCopy)
        } else if (state is Recalculate) {
            val placeholderCopy = controller.context.getString(StringRes.installmentPlanError)
            installmentPlanPlaceholder(placeholderCopy)
        } else if (state is UiResult.Error || state == UiResult.Idle) {
            val placeholderView = CalculatorPlaceholderView()
            placeholderView.id("offer-placeholder-view-id")
            placeholderView.setUiState(state)
            placeholderView.setActionHandler(controller.listener::onRetryInstallmentPlan)
            add(placeholderView)
        }
    }

    /**
     * Unlike the installment plan builder, this one has no Loading or Recalculate branch, so
     * nothing is shown for insurance while it loads. Error and Idle get a retry placeholder that
     * calls onRetryVasClicked.
     */
    private fun buildInsurancePrograms(
        state: UiResult<out List<InsuranceProgram>>,
        controller: RealCalculatorEpoxyController
    ) {
        if (state is UiResult.Success) {
            val data = state.data
            if (data != null) build(data, controller)
        } else if (state is UiResult.Error || state == UiResult.Idle) {
            val placeholderView = CalculatorPlaceholderView()
            placeholderView.id("insurance-placeholder-view-id")
            placeholderView.setUiState(state)
            placeholderView.setActionHandler(controller.listener::onRetryVasClicked)
            add(placeholderView)
        }
    }

    /**
     * Builds the title-only installment plan group, where the text passed in fills the title
     * model's placeholder slot in place of terms and products.
     */
    private fun installmentPlanPlaceholder(placeholder: String) {
        val group = GroupModel_()
        group.id("ip-id")
        group.layout(LayoutRes.groupLayout)
        val installmentPlanTitle = InstallmentPlanTitleModel()
        installmentPlanTitle.id("ip-title-id")
        installmentPlanTitle.titleRes(StringRes.installmentPlanTitle)
        installmentPlanTitle.placeholder(placeholder)
        group.add(installmentPlanTitle)
        add(group)
    }

    /**
     * Only programs with isSelected become cards. The index in the id keeps ids unique when two
     * selected programs share code and typeCode. The group is still added when nothing is
     * selected, giving a title over an empty carousel.
     */
    private fun build(insurancePrograms: List<InsuranceProgram>, controller: RealCalculatorEpoxyController) {
        val children = insurancePrograms.filter { it.isSelected }
            .mapIndexed { index, insuranceProgram ->
                VasItemModel().apply {
                    id("vas-${insuranceProgram.code}-${insuranceProgram.typeCode}-$index")
                    this.insuranceProgram(insuranceProgram)
                    // Each card reports a span size of 1 for any position and total span count.
                    spanSizeOverride { _, _, _ -> 1 }
                    clickHandler(controller.listener::onCustomizeClicked)
                }
            }

        val group = GroupModel_()
        group.id("vas-group-id")
        group.layout(LayoutRes.groupLayout)
        val sectionTitle = SectionTitleModel()
        sectionTitle.title(controller.context.getString(StringRes.vasTitle))
        sectionTitle.showDivider(false)
        group.add(sectionTitle)
        val vasCarousel = VasCarouselModel()
        vasCarousel.id("vas-carousel-id")
        // A value of 2.1 shows two whole cards and a sliver of a third, which hints that the row
        // scrolls.
        vasCarousel.numViewsToShowOnScreen(2.1f)
        vasCarousel.padding(Carousel.Padding.dp(16, 8, 16, 8, 10))
        vasCarousel.models(children)
        // The default global snap helper is dropped; each bound carousel gets its own
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an onFling
        // listener. Because rebinding can reach the same carousel that a helper was attached to
        // earlier, the listener is cleared first.
        vasCarousel.onBind { _, carousel, _ ->
            carousel.onFlingListener = null
            CarouselSnapHelper().attachToRecyclerView(carousel)
        }
        group.add(vasCarousel)
        add(group)
    }

    /**
     * Adds the downpayment entry row. Text edits go to onPaymentTextChanged, and the calculate
     * button goes to onCalculatePlansClicked.
     */
    private fun build(
        downpayment: Downpayment,
        controller: RealCalculatorEpoxyController,
        product: InstallmentPlan.Product?
    ) {
        val downpaymentView = DownpaymentView()
        downpaymentView.id("downpayment-id")
        downpaymentView.downpayment(downpayment)
        downpaymentView.product(product)
        downpaymentView.changeListener(controller.listener::onPaymentTextChanged)
        downpaymentView.clickListener(controller.listener::onCalculatePlansClicked)
        add(downpaymentView)
    }

    /**
     * The customer header is always added, even when the cart is null, in which case its details
     * are null.
     */
    private fun build(
        data: Cart?,
        controller: RealCalculatorEpoxyController,
        realCalculatorState: RealCalculatorState
    ) {
        val details = data?.details
        val customerNameModel = CaltaLinCustomerNameModel()
        customerNameModel.id("transaction-id")
        customerNameModel.customerName(controller.customerName)
        customerNameModel.details(details)
        customerNameModel.noBriretroMessage(realCalculatorState.noBriretroMessage)
        customerNameModel.disclaimerVisible(realCalculatorState.isDisclaimerVisible)
        add(customerNameModel)

        // While a no-briretro message is set, the cart section is skipped and only the customer
        // header is shown.
        if (realCalculatorState.noBriretroMessage == null) {
            buildProducts(
                data,
                controller,
                realCalculatorState.briretro,
                realCalculatorState.cartErrorMessage,
                realCalculatorState.selectedInstallmentPlan
            )
        }
    }

    /**
     * Builds the loaded installment plan group: title, term selector, the products visible for the
     * selected term, an optional show-more row and an optional processing fee row.
     */
    private fun build(
        data: InstallmentPlan,
        controller: RealCalculatorEpoxyController
    ) {
        val group = GroupModel_()
        group.id("ip-id")
        group.layout(LayoutRes.groupLayout)
        val installmentPlanTitle = InstallmentPlanTitleModel()
        installmentPlanTitle.id("ip-title-id")
        installmentPlanTitle.titleRes(StringRes.installmentPlanTitle)
        group.add(installmentPlanTitle)
        val installmentTerms = InstallmentTermsModel()
        installmentTerms.id("ip-terms-id")
        installmentTerms.selectedTerm(data.selectedTerm)
        installmentTerms.terms(data.terms)
        installmentTerms.termClickListener(controller.listener::onTermClicked)
        group.add(installmentTerms)
        val products = data.products.visibleProducts(data.selectedTerm)
        products.forEachIndexed { index, product ->
            val installmentPlanProduct = InstallmentPlanProductModel()
            installmentPlanProduct.id("ip-${product.code}-$index")
            installmentPlanProduct.product(product)
            // Selection is matched by product code. When no product is selected, every row is
            // unselected.
            installmentPlanProduct.selected(data.selectedProduct?.code == product.code)
            installmentPlanProduct.onSelect(controller.listener::onProductClicked)
            installmentPlanProduct.onInfoClick(controller.listener::onProductNameClicked)
            group.add(installmentPlanProduct)
        }
        // The show-more row appears only when the selected term reports hidden products, and its
        // click goes to onShowMoreOffer.
        if (data.selectedTerm.hasHiddenProducts) {
            val installmentPlanShowMore = InstallmentPlanShowMoreModel()
            installmentPlanShowMore.id("ip-show-more")
            installmentPlanShowMore.onClick(controller.listener::onShowMoreOffer)
            group.add(installmentPlanShowMore)
        }

        // orZero turns a missing product or fee into zero, so the fee row appears only for a
        // strictly positive amount. For example, 0 or null shows nothing, while 15.00 adds a row
        // showing 15.00.
        val fee = data.selectedProduct?.processingFee.orZero()
        if (fee > BigDecimal.ZERO) {
            val othersFees = OtherFeesViewModel()
            othersFees.id("ip-monthly-processing-fee")
            othersFees.monthlyFee(fee)
            group.add(othersFees)
        }
        add(group)
    }

    /**
     * Builds the cart group: a briretro title that carries any cart error message, then, when a
     * cart exists, a carousel of products and the price block.
     */
    private fun buildProducts(
        data: Cart?,
        controller: RealCalculatorEpoxyController,
        briretro: Briretro?,
        cartErrorMessage: String?,
        product: InstallmentPlan.Product?
    ) {
        val group = GroupModel_()
        group.id("cart-group-id")
        group.layout(LayoutRes.groupLayout)
        val cartTitle = CartTitleView()
        cartTitle.id("cart-title-id")
        cartTitle.briretro(briretro)
        cartTitle.cartErrorMessage(cartErrorMessage)
        cartTitle.editCallback(controller.listener::onBriretroClicked)
        cartTitle.clickCallback(controller.listener::onChangeBriretroClicked)
        group.add(cartTitle)
        // Without a cart, the group holds only the briretro title.
        if (data != null) {
            // canAddCommodity decides whether the leading add-product card is enabled. That card
            // is always first in the carousel, ahead of the commodities.
            val canCheckout = data.details.canAddCommodity()
            val items: MutableList<EpoxyModel<*>> = mutableListOf()

            val cartDefaultItemView = CartDefaultItemView()
            cartDefaultItemView.id("cart-product-default-id")
            cartDefaultItemView.enabled(canCheckout)
            cartDefaultItemView.callback(controller.listener::onAddProductClicked)

            items.add(cartDefaultItemView)
            data.details.commodities.forEachIndexed { index, commodity ->
                val cartItemView = CartItemView()
                // The commodity id plus the index keeps ids unique even when two commodities share
                // an id.
                cartItemView.id("cart-commdity-${commodity.id}-$index")
                cartItemView.commodity(commodity)
                cartItemView.formatter(controller.listener::onEditProductClicked)
                // Edit is shown on every cart item, and its action goes to onEditProductClicked
                // through the formatter slot.
                cartItemView.isEditVisible(true)
                items.add(cartItemView)
            }
            val cartProductsCarousel = CartProductsCarouselModel()
            cartProductsCarousel.id("cart-products-id")
            cartProductsCarousel.padding(Carousel.Padding.dp(16, 8, 16, 8, 10))
            cartProductsCarousel.models(items)
            group.add(cartProductsCarousel)
            // The price block is added only when the cart has a non-null total price. If a product
            // is selected with goodsPrice 12000 and the cart total is 15000, 12000 is shown. With
            // no product, 15000 is shown, and both discount fields are set to null.
            data.totalPrice?.let {
                val realCartTotalPrice = RealCartTotalPriceViewModel()
                realCartTotalPrice.id("cart-price-id")
                // The selected product's goods price takes precedence, and the cart total is the
                // fallback when it is null.
                val price = product?.goodsPrice ?: data.totalPrice
                realCartTotalPrice.setSpecialDiscount(product?.specialDiscount)
                realCartTotalPrice.setDiscountedGoodsPrice(product?.discountedGoodsPrice)
                realCartTotalPrice.setGoodsPrice(price)
                group.add(realCartTotalPrice)
            }
        }
        add(group)
    }
}
