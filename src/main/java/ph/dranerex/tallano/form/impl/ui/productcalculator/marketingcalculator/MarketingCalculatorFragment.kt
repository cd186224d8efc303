/*
 * Shows a marketing calculator screen as an Epoxy list and connects it to
 * `MarketingCalculatorViewModel` (`flow`). Taps on list rows reach the `callbacks` object, which
 * forwards most of them to `flow`. State from `flow` is drawn by the Epoxy controller, and one-off
 * events from `onUiEvent` open screens, dialogs, progress and snackbars. Results from the product
 * details, briretro dialog, filter sheet and VAS plan screens are passed back into `flow`. In
 * `onViewCreated`, the controller is attached before the first `setData`, and salesrooms are
 * fetched only on a fresh start.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import binding3.viewBinding
import calculator.SalesroomsEvent
import briretro.dialog.BriretroDialogFragment
import briretro.dialog.newMarketingDialog
import app.ui.dialog.CardDialogFragment
import app.ui.util.showIfAbsent
import app.common.navigateSafely
import app.util.showBalloon
import app.util.showViewSnackbarDefaults
import com.skydoves.balloon.BalloonAlign as TooltipPosition
import resources.BalloonRes
import observer.observeState as bindState
import design.R
import errors.ErrorMessages
import ph.dranerex.tallano.form.impl.databinding.FragmentMarketingCalculatorBinding
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument
import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsFragment
import ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator.epoxy.MarketingCalculatorEpoxyController
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanNavArgument
import fendazo.VasPlanFragment
import app.form.ui.FilterSheet
import app.injection.UiState
import app.injection.UiState as CommonEvent

@AndroidEntryPoint
internal class MarketingCalculatorFragment : MarketingCalculatorHiltBase() {

	/**
	 * Holds the most recent snackbar so `onDestroyView` can dismiss it; each new snackbar replaces
	 * the reference.
	 */
	private var snackbar: Snackbar? = null
	private val binding by viewBinding(FragmentMarketingCalculatorBinding::bind)
	/**
	 * One lazily created instance is used for every loading event, so show and hide act on the
	 * same dialog.
	 */
	private val progressDialog: CardDialogFragment by lazy { CardDialogFragment.newInstance() }

	override val flow: MarketingCalculatorViewModel by viewModels()

	/**
	 * Lazy because `requireContext()` needs an attached fragment. It also lets `callbacks`,
	 * declared below, be initialised before the controller is first built in `onViewCreated`.
	 */
	private val epoxyController: MarketingCalculatorEpoxyController by lazy {
		MarketingCalculatorEpoxyController(
			requireContext(),
			callbacks
		)
	}

	private val callbacks = object : MarketingCalculatorCallback {
		override fun onCommodityClicked(commodity: Commodity) {
			flow.selectCommodity(commodity)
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

		// Opens the marketing dialog without a salesroom list.
		override fun onContinue() {
			newMarketingDialog().showIfAbsent(childFragmentManager)
		}

		// A state update from the list navigates to the QR screen for the current session.
		override fun onStateUpdated() {
			openSelectedProduct()
		}

		override fun onInfoClicked() {
			flow.showInfo()
		}

		override fun onPlanSelected(term: InstallmentPlan.Term) {
			flow.selectTerm(term)
		}

		override fun onFieldClicked(view: View, text: String) {
			view.showBalloon(viewLifecycleOwner, text, 4, 3000L, TooltipPosition.TOP, BalloonRes.DEFAULT)
		}

		override fun onDismiss() {
			flow.dismiss()
		}

		override fun onPlanConfirmed(product: InstallmentPlan.Product) {
			flow.confirmProduct(product)
		}

		override fun onInsuranceProgramSelected(insuranceProgram: InsuranceProgram) {
			flow.selectInsuranceProgram(insuranceProgram)
		}

		// The list's search text is handed to `flow` as the down-payment value.
		override fun onSearchChanged(payment: String) {
			flow.changeDownpayment(payment)
		}
	}

	private fun openProductDetails(
		name: String,
		sessionId: String?,
		tag: CommodityCatalog
	) {
		findNavController().navigateSafely(
			MarketingCalculatorDirections.toProductDetails(
				ProductDetailsArgument(
					briretroCode = name,
					sessionId = sessionId,
					commodityCatalog = tag
				)
			)
		)
	}

	/**
	 * The first argument is used as the session id, and no briretro code is passed.
	 */
	private fun openProductDetailsWithCommodity(name: String?, tag: CommodityCatalog, commodity: Commodity) {
		findNavController().navigateSafely(
			MarketingCalculatorDirections.toProductDetails(
				ProductDetailsArgument(
					sessionId = name,
					commodityCatalog = tag,
					commodity = commodity
				)
			)
		)
	}

	private fun openSelectedProduct() {
		// Throws `IllegalArgumentException` when the current state is not a
		// `MarketingCalculatorState` or has no session id.
		val sessionId = (flow.stateFlow.value as? MarketingCalculatorState)?.sessionId ?: throw IllegalArgumentException("Required value was null.")
		findNavController().navigateSafely(
			MarketingCalculatorDirections.toMarketingQr(
				sessionId
			)
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): EpoxyRecyclerView {
		// The layout's root must be an `EpoxyRecyclerView`, as the return type requires.
		return FragmentMarketingCalculatorBinding.inflate(inflater, container, false).root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dismissed here so a snackbar does not stay up after its view is gone; the field is
		// cleared so the old snackbar is not kept.
		snackbar?.dismiss()
		snackbar = null
	}

	override fun onUiEvent(event: UiState) {
		// Matches events in order. The salesroom events map as follows: a fetched list opens the
		// marketing dialog with that list, fetch start opens the filter sheet, and fetch failure
		// opens the dialog with no list. Unmatched events go to the base class.
		when (event) {
			is CommonEvent.OnLoading -> {
				// `shown` chooses between showing the shared progress dialog and hiding it.
				if (event.shown) progressDialog.showIfAbsent(childFragmentManager)
				else progressDialog.hideProgressIn(childFragmentManager)
			}
			is CommonEvent.OnError -> snackbar = view?.showViewSnackbarDefaults(
				message = event.message,
				actionLabel = getString(R.string.snackbar_action)
			)
			is UiState.ErrorState -> {
				// When `errorInfo` is null, a null throwable is passed to
				// `ErrorMessages.getErrorMessage`.
				val msg = ErrorMessages.getErrorMessage(event.errorInfo?.throwable)
				snackbar = view?.showViewSnackbarDefaults(
					message = msg.resolve(requireContext()),
					actionLabel = getString(R.string.snackbar_action)
				)
			}
			is SalesroomsEvent.OnSalesroomsFetched ->
				newMarketingDialog(event.salesrooms).showIfAbsent(childFragmentManager)
			is SalesroomsEvent.FetchStarted ->
				FilterSheet.newInstance().showIfAbsent(childFragmentManager)
			is SalesroomsEvent.FetchFailed ->
				newMarketingDialog().showIfAbsent(childFragmentManager)
			is MarketingCalculatorEvent.OnAddProduct ->
				openProductDetails(event.briretroCode, event.sessionId, event.commodityCatalog)
			is MarketingCalculatorEvent.OnEditProduct -> {
				// Editing passes the chosen commodity, while adding passes a briretro code
				// instead.
				openProductDetailsWithCommodity(event.sessionId, event.commodityCatalog, event.commodity)
			}
			is MarketingCalculatorEvent.OnCustomizeVasClicked -> {
				findNavController().navigateSafely(
					MarketingCalculatorDirections.toMarketingFendaZo(
						MarketingVasPlanNavArgument(event.sessionId, event.typeCode)
					)
				)
			}
			else -> super.onUiEvent(event)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Only `MarketingCalculatorState` values are drawn; other states are ignored.
		bindState(flow) { state ->
			when (state) {
				is MarketingCalculatorState -> {
					epoxyController.setData(state)
				}
				else -> Unit
			}
		}
		// Product details results are read from the parent fragment manager. Each result shows its
		// message and then clears the operation in `flow`.
		ProductDetailsFragment.observeOperation(viewLifecycleOwner, parentFragmentManager) { commodityOperation ->
			snackbar = view.showViewSnackbarDefaults(message = commodityOperation.message)
			flow.clearOperation()
		}

		// Briretro dialogs are shown on the child manager, so their results are observed there.
		BriretroDialogFragment.observeSalesrooms(
			viewLifecycleOwner, childFragmentManager, flow::updateBriretro
		)

		// The filter sheet's result reopens the marketing dialog; the result's content is not
		// read.
		FilterSheet.registerDialogResult(viewLifecycleOwner, childFragmentManager) {
			newMarketingDialog()
				.showIfAbsent(childFragmentManager)
		}

		// The VAS plan is applied before `recalculate`, so the new totals include it.
		VasPlanFragment.listenForResult(viewLifecycleOwner, parentFragmentManager) { result ->
			flow.applyVasPlan(result)
			flow.recalculate()
		}

		// The controller is attached before the first `setData` below.
		binding.recyclerView.setController(epoxyController)
		// Assumes the initial state is a `MarketingCalculatorState`; any other state makes the
		// cast throw.
		with(flow.state as MarketingCalculatorState) {
			epoxyController.setData(this)
			// Salesrooms are fetched only on a fresh start with no briretro chosen, so recreating
			// the view after a configuration change does not prompt again.
			if (savedInstanceState == null && briretro == null) flow.fetchSalesrooms(true)
		}
	}
}
