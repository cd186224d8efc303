/*
 * Runs the real product calculator screen by wiring a view model to a card-and-list layout. The
 * view model is built from the inherited form state. Each RealCalculatorState it publishes fills
 * both the monthly installment card and an Epoxy list. User actions from the list reach the view
 * model through one callback object. One-off events from the view model come back through
 * onUiEvent, which turns them into navigation, briretro dialogs, a loading dialog or error
 * snackbars. onViewCreated registers the result listeners for product details, the VAS plan screen
 * and the dialogs, pushes the current state and starts the first load when needed.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import app.ui.binding2.CardListBinding
import app.ui.dialog.CardDialogFragment
import app.ui.util.show
import app.util.debounceClick
import app.util.showBalloon
import app.util.showViewSnackbar
import app.common.MoneyFormat
import app.common.navigateSafely
import app.form.ui.FilterSheet
import app.injection.ApplicationFormState
import app.injection.UiState.OnError
import app.injection.UiState.OnLoading
import app.injection.UiState.OnMaintenance
import resources.BalloonRes
import app.navigation.formargs.StringRes
import app.status.orDefault
import events.EventSink
import analytics.errors.reportApiError
import calculator.CalculatorState
import calculator.SalesroomsEvent.FetchFailed
import calculator.SalesroomsEvent.FetchStarted
import calculator.SalesroomsEvent.OnSalesroomsFetched as SalesroomsFetched
import errors.ErrorMessages
import briretro.dialog.BriretroDialogFragment
import briretro.dialog.newRealDialog
import uikit.UiKitStrings
import app.injection.UiState
import app.injection.UiState.ErrorState
import observer.observeState
import fendazo.VasPlanFragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan.Product as InstallmentProduct
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan.Term as InstallmentTerm
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument
import ph.dranerex.tallano.form.impl.model.presentation.RepaymentNavArgument
import ph.dranerex.tallano.form.impl.ui.analytics.FormAnalyticsEvent
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsFragment
import ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorAction.OnAddProduct
import ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorAction.OnConfirm
import ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorAction.OnCustomizeVasClicked
import ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.RealCalculatorAction.OnEditProduct
import ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.epoxy.RealCalculatorEpoxyController
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanNavArgument
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real.RealVasPlanResult
import com.skydoves.balloon.BalloonAlign as PolicyState
import java.math.BigDecimal

@AndroidEntryPoint
internal class RealCalculatorFragment : RealCalculatorHiltBase() {
    /**
     * Used twice: screen analytics tied to the view lifecycle in onViewCreated, and API error
     * reports in onUiEvent, which always carry the current claim code.
     */
    @Inject
    lateinit var analytics: EventSink
    /**
     * Holds the most recent snackbar shown for an error or a commodity operation, so onDestroyView
     * can dismiss it and drop the reference to the destroyed view.
     */
    private var snackbar: Snackbar? = null

    /**
     * Built through Hilt's creation callback. The factory gets the inherited viewModel plus a
     * RealCalculatorArgs copied from the form state, and these extras only matter when the view
     * model is first created.
     */
    override val flow: RealCalculatorViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<RealCalculatorViewModel.Factory> { factory ->
                val args = RealCalculatorArgs(
                    loanUuid = calculatorData.loanUuid,
                    contractNumber = calculatorData.contractNumber,
                    claimCode = calculatorData.claimCode,
                    applicationStatus = calculatorData.applicationStatus
                )
                factory.create(viewModel, args)
            }
        }
    )

    /**
     * A getter rather than a stored value, so every navigation, dialog and analytics call reads
     * the form state as it is at that moment.
     */
    private val calculatorData: ApplicationFormState get() = viewModel.formState

    /**
     * Lazy so that one dialog instance is shown and hidden again on every OnLoading event instead
     * of a new one each time.
     */
    private val loadingDialog by lazy { createLoadingDialog() }
    /**
     * Lazy because requireContext needs the fragment to be attached. It is first touched inside
     * onViewCreated, by the state observer or by setController.
     */
    private val epoxyController by lazy { createEpoxyController() }

    /**
     * The callbacks handed to the Epoxy controller. Almost all of them forward straight to the
     * view model, and their results return as new state through observeState or as events through
     * onUiEvent. onContinue and onFieldClicked instead act on the UI directly.
     */
    private val listener = object : RealCalculatorCallbacks {
        override fun onCommodityClicked(cartItem: Commodity) {
            flow.selectCommodity(cartItem)
        }

        override fun onRetry() {
            flow.retry()
        }

        override fun onRecalculate() {
            flow.recalculate()
        }

        override fun onAddProductClicked() {
            flow.addProduct()
        }

        override fun onShowMoreOffer() {
            flow.showMoreOffers()
        }

        override fun onContinue() {
            // Opens the briretro dialog without a briretro list; only the claim code is passed.
            newRealDialog(calculatorData.claimCode).show(childFragmentManager)
        }

        override fun refresh() {
            flow.refreshCalculator()
        }

        override fun onInfoClicked() {
            flow.onInfoClicked()
        }

        override fun onTermSelected(item: InstallmentTerm) {
            flow.selectTerm(item)
        }

        override fun onFieldClicked(anchor: View, title: String) {
            // Shows the title in a balloon above the tapped field for 3000 ms. It is bound to
            // viewLifecycleOwner so it goes away with the view.
            anchor.showBalloon(viewLifecycleOwner, title, 4, 3000L, PolicyState.TOP, BalloonRes.DEFAULT)
        }

        override fun onDismiss() {
            flow.dismiss()
        }

        override fun onProductSelected(product: InstallmentProduct) {
            flow.selectProduct(product)
        }

        override fun onInsuranceProgramSelected(item: InsuranceProgram) {
            flow.toggleInsuranceProgram(item)
        }

        override fun onPaymentChanged(downPayment: String) {
            flow.updatePayment(downPayment)
        }

        override fun onClose() {
            flow.onClose()
        }
    }

    /**
     * Opens product details to add a new item. The argument sets briretroCode and leaves commodity
     * unset, unlike navigateToCommodityDetails, which targets the same destination.
     */
    private fun navigateToProductDetails(briretroCode: String, commodity: CommodityCatalog) {
        findNavController().navigateSafely(
            RealCalculatorDirections.toProductDetails(
                ProductDetailsArgument(
                    loanUuid = calculatorData.loanUuid,
                    contractNumber = calculatorData.contractNumber,
                    claimCode = calculatorData.claimCode,
                    briretroCode = briretroCode,
                    commodityCatalog = commodity,
                )
            )
        )
    }

    /**
     * Every value comes from the OnCustomizeVasClicked event except claimCode, which is read from
     * the current form state.
     */
    private fun navigateToVasPlan(
        loanUuid: String,
        typeCode: String,
        offerCode: String,
        downpayment: BigDecimal,
        fendaZo: List<InsuranceProgram>
    ) {
        findNavController().navigateSafely(
            RealCalculatorDirections.toFendaZo(
                RealVasPlanNavArgument(
                    loanUuid = loanUuid,
                    typeCode = typeCode,
                    offerCode = offerCode,
                    downpayment = downpayment,
                    fendaZo = fendaZo,
                    claimCode = calculatorData.claimCode
                )
            )
        )
    }

    /**
     * Opens the same product details destination to edit an existing cart item. It passes that
     * commodity and no briretroCode.
     */
    private fun navigateToCommodityDetails(commodity: CommodityCatalog, cartItem: Commodity) {
        findNavController().navigateSafely(
            RealCalculatorDirections.toProductDetails(
                ProductDetailsArgument(
                    loanUuid = calculatorData.loanUuid,
                    contractNumber = calculatorData.contractNumber,
                    claimCode = calculatorData.claimCode,
                    commodityCatalog = commodity,
                    commodity = cartItem
                )
            )
        )
    }

    /**
     * RepaymentNavArgument is built positionally: the offer id first, then the amount.
     */
    private fun navigateToRepayment(offerId: String, downpayment: BigDecimal) {
        findNavController().navigateSafely(
            RealCalculatorDirections.toRepaymentMethod(
                RepaymentNavArgument(
                    offerId,
                    downpayment
                )
            )
        )
    }

    /**
     * The card appears only while the cart has commodities. Its visibility also decides whether
     * onUiEvent anchors snackbars to the action button. The button stays disabled until an
     * installment plan is selected, so the debounced confirm click cannot fire before that.
     */
    private fun bindMonthlyInstallment(binding: CardListBinding, state: CalculatorState) = with(binding.card) {
        isVisible = state.hasCartCommodities
        val amount = MoneyFormat.formatAmount(state.monthlyInstallmentAmount)
        binding.message.text = requireContext().getString(StringRes.MONTHLY_INSTALLMENT, amount)
        binding.actionButton.isEnabled = state.hasSelectedInstallmentPlan()
    }

    /**
     * The controller receives the customer name, with null turned into an empty string, and the
     * shared listener object.
     */
    private fun RealCalculatorFragment.createEpoxyController() = RealCalculatorEpoxyController(
        context = requireContext(),
        customerName = calculatorData.customerName.orEmpty(),
        listener = listener,
    )

    /**
     * Shows and hides the same lazily created dialog, both on childFragmentManager.
     */
    private fun showLoading(shown: Boolean) {
        if (shown) loadingDialog.show(childFragmentManager)
        else loadingDialog.hideProgressIn(childFragmentManager)
    }

    private fun createLoadingDialog() = CardDialogFragment.newInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CardListBinding.inflate(inflater, container, false).root

    /**
     * The snackbar belongs to the view being destroyed, so it is dismissed and the reference is
     * cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Rebinds the layout from requireView on each event, so it assumes events are delivered only
     * while the view exists.
     */
    override fun onUiEvent(event: UiState) {
        val binding = CardListBinding.bind(requireView())
        // The anchor is null while the card is hidden, so snackbars are never attached to an
        // invisible button.
        val actionButton = binding.actionButton.takeIf { binding.card.isVisible }

        when (event) {
            is SalesroomsFetched -> newRealDialog(calculatorData.claimCode, event.salesrooms).show(childFragmentManager)
            is FetchStarted -> FilterSheet.newInstance().show(childFragmentManager)
            is FetchFailed -> newRealDialog(calculatorData.claimCode).show(childFragmentManager)

            is OnAddProduct -> navigateToProductDetails(event.briretroCode, event.commodityCatalog)
            is OnEditProduct -> navigateToCommodityDetails(event.commodityCatalog, event.commodity)
            is OnCustomizeVasClicked -> {
                navigateToVasPlan(
                    event.loanUuid, event.typeCode, event.offerCode, event.downpayment, event.fendaZo
                )
            }

            is OnConfirm -> navigateToRepayment(event.offerId, event.monthlyInstallmentAmount)
            is OnLoading -> showLoading(event.shown)
            is OnError -> {
                // The error is reported before the snackbar is shown, and the new snackbar
                // replaces the stored reference.
                analytics.reportApiError(event.error, calculatorData.claimCode)
                snackbar = view?.showViewSnackbar(
                    message = event.message,
                    anchor = actionButton,
                    actionText = getString(UiKitStrings.SNACKBAR_ACTION)
                )
            }

            is ErrorState -> {
                // errorInfo may be null. In that case a null throwable goes both to ErrorMessages,
                // to choose the message resource, and to the analytics report.
                val resource = ErrorMessages.getErrorMessage(event.errorInfo?.throwable)
                analytics.reportApiError(event.errorInfo?.throwable, calculatorData.claimCode)
                snackbar = view?.showViewSnackbar(
                    message = resource.resolve(requireContext()),
                    anchor = actionButton,
                    actionText = getString(UiKitStrings.SNACKBAR_ACTION)
                )
            }

            is OnMaintenance -> {
                // Maintenance is reported here, and the base class then handles the state itself.
                analytics.reportApiError(event.error, calculatorData.claimCode)
                super.onUiEvent(event)
            }

            else -> super.onUiEvent(event)
        }
    }

    /**
     * Order matters: analytics and observers are registered first, then the controller and button
     * are wired, then the current state is pushed, and only then does the initial load start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CardListBinding.bind(view)
        val status = calculatorData.applicationStatus
        // The step name is fixed for this screen. The application status goes through orDefault so
        // that a name is always available for bslStatus.
        analytics.handleWithLifecycle(viewLifecycleOwner, event = FormAnalyticsEvent.Event(
            param = FormAnalyticsEvent.Param(
                trnUuid = calculatorData.loanUuid,
                contractNumber = calculatorData.contractNumber,
                claimCode = calculatorData.claimCode,
                latestStep = "2BOD_COMMODITY_SELECTION",
                bslStatus = status.orDefault().name
            )
        ))
        // Only RealCalculatorState values are rendered, and the card and the list receive the same
        // state object.
        observeState(flow, onChanged = { state ->
            if (state is RealCalculatorState) {
                bindMonthlyInstallment(binding, state)
                epoxyController.setData(state)
            }
        })

        // Product details results arrive on parentFragmentManager, because that screen is reached
        // through navigation and not as a child. The message is shown before the view model
        // processes the operation.
        ProductDetailsFragment.observe(
            viewLifecycleOwner, parentFragmentManager
        ) { commodityOp ->
            snackbar = view.showViewSnackbar(message = commodityOp.message)
            flow.handleCommodityOperation(commodityOp)
            // Clearing after handling keeps the same commodity operation from being applied twice.
            flow.clearCommodityOperation()
        }

        // The VAS plan result also comes back on parentFragmentManager and is cast to the
        // real-calculator result type before the view model applies it.
        VasPlanFragment.listenForResult(
            viewLifecycleOwner, parentFragmentManager
        ) { result ->
            result as RealVasPlanResult
            flow.applyVasPlan(result)
        }

        // The briretro dialogs are shown on childFragmentManager, so their results are observed
        // on that same manager.
        BriretroDialogFragment.observeSalesrooms(
            viewLifecycleOwner, childFragmentManager, flow::updateBriretro
        )

        // When the filter sheet returns a result, the briretro dialog is opened again without a
        // preloaded list.
        FilterSheet.registerDialogResult(viewLifecycleOwner, childFragmentManager, {
            // Passes only the claim code, the same call used by onContinue and FetchFailed.
            newRealDialog(calculatorData.claimCode).show(childFragmentManager)
        })

        // The controller is attached to the list before its first setData, so the first render
        // lands in the RecyclerView.
        binding.list.setController(epoxyController)
        // Debounced so that repeated taps do not send several confirms to the view model.
        binding.actionButton.debounceClick(viewLifecycleOwner) { flow.confirm() }

        // The current state is pushed immediately so the list is filled without waiting for the
        // observer.
        val state = flow.state as RealCalculatorState
        epoxyController.setData(state)

        // Initial load only on first creation while no briretro is chosen yet
        if (savedInstanceState == null && state.briretro == null) flow.initialize()
    }
}
