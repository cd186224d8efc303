/*
 * Runs the add, edit or remove form for one cart product. Subclasses supply the argument, the
 * commodity provider and the zero bundle flag, and the view model is built from the first two.
 * Field edits and picker results are pushed into the view model. State updates refresh the
 * manufacturer, buttons and check box. One-off events fill fields, open the type picker, or end
 * the screen by sending a CommodityOperation through the companion's result contract and
 * navigating up.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.form.productcalculator.CommodityProvider
import app.form.productcalculator.ProductDetailsState
import app.form.ui.CategoryListFragment
import app.form.ui.CategoryListFragment2
import app.form.ui.ManufacturerSheet
import app.injection.UiState
import app.ui.util.FragmentResultContract
import app.ui.util.showIfAbsent
import app.util.debounceClick
import app.util.showViewSnackbar
import application.form.ApplicationFormBaseFragment
import dagger.hilt.android.lifecycle.withCreationCallback
import errors.ErrorMessages
import observer.observeState
import ph.dranerex.tallano.form.impl.databinding.FragmentProductDetailsBinding
import ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument

/**
 * The cart screen: adds a product to the calculator's cart, or edits or removes one. The real and
 * marketing carts supply the commodity provider, the argument and whether a zero bundle may be
 * chosen; the outcome returns to the calculator as a [CommodityOperation].
 */
abstract class ProductDetailsFragment :
    ApplicationFormBaseFragment<ProductDetailsViewModel, ProductDetailsState>() {

    abstract val dependencies: CommodityProvider
    /**
     * Read by the view model factory and again in onViewCreated for the catalog, so it must be
     * ready before the view exists.
     */
    abstract val argument: ProductDetailsArgument
    abstract val isZeroBundleAllowed: Boolean

    /**
     * Created on the first read of flow; the factory receives argument and dependencies as they
     * are at that moment.
     */
    override val flow: ProductDetailsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ProductDetailsViewModel.ProductDetailsViewModelFactory> { factory ->
                factory.create(argument, dependencies)
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentProductDetailsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentProductDetailsBinding.bind(view)
        // Categories and manufacturers are listed from this catalog; category types instead arrive
        // with the view model's OnShowCommodityCategoryTypeDialog event.
        val catalog = argument.commodityCatalog

        // Hidden when a zero bundle is not allowed; its listener is still attached below.
        binding.zeroBundleCheckBox.isVisible = isZeroBundleAllowed
        binding.categoryField.setOnClickListener {
            CategoryListFragment.newInstance(catalog.categories).showIfAbsent(childFragmentManager)
        }
        binding.categoryTypeField.setOnClickListener { flow.showCommodityTypeDialog() }
        binding.manufacturerField.setOnClickListener {
            ManufacturerSheet.newInstance(catalog.manufacturers).showIfAbsent(childFragmentManager)
        }
        // Both inputs send a null Editable as an empty string.
        binding.modelInput.doAfterTextChanged { flow.updateModel(it ?: "") }
        binding.priceInput.doAfterTextChanged { flow.updatePrice(it ?: "") }
        binding.zeroBundleCheckBox.setOnCheckedChangeListener { _, checked -> flow.updateZeroBundle(checked) }
        binding.confirmButton.debounceClick(viewLifecycleOwner) { flow.confirm() }
        binding.removeButton.debounceClick(viewLifecycleOwner) { flow.removeProduct() }

        // The pickers are shown on the child manager, so their results arrive there.
        CategoryListFragment.listenForResult(viewLifecycleOwner, childFragmentManager, flow::updateCommodityCategory)
        // The type picker opened from onUiEvent reports its choice here.
        CategoryListFragment2.listenForResult(viewLifecycleOwner, childFragmentManager, flow::updateCommodityType)
        ManufacturerSheet.listenForResult(viewLifecycleOwner, childFragmentManager, flow::updateManufacturer)

        // A state without a selected manufacturer sets the field text to null.
        observeState(flow) { state ->
            if (state is ProductDetailsState) {
                binding.manufacturerField.text = state.selectedManufacturer?.name
                binding.removeButton.isVisible = state.isInEditMode
                binding.confirmButton.isEnabled = state.isValid
                // Written only when it differs from the state, so a matching state makes no
                // setChecked call and the listener sends no updateZeroBundle back.
                if (binding.zeroBundleCheckBox.isChecked != state.isZeroBundle) {
                    binding.zeroBundleCheckBox.isChecked = state.isZeroBundle
                }
            }
        }
    }

    override fun onUiEvent(event: UiState) {
        // A binding is made from the current view on every event; requireView throws if an event
        // arrives while there is no view.
        val binding = FragmentProductDetailsBinding.bind(requireView())
        when (event) {
            is CartAction.OnOperationSuccess -> {
                // The result is sent before leaving, so the calculator receives it on return.
                sendResult(this, event.commodityOperation)
                findNavController().navigateUp()
            }

            is CartAction.OnCommodityCategoryChanged -> {
                binding.categoryField.text = event.category.name
                // A new category empties the type field, which then waits for a type of that
                // category.
                binding.categoryTypeField.text = null
            }

            is CartAction.OnCommodityCategoryTypeChanged -> binding.categoryTypeField.text = event.categoryType.name

            is CartAction.OnShowCommodityCategoryTypeDialog ->
                CategoryListFragment2.newInstance(event.categoryTypes).showIfAbsent(childFragmentManager)

            is CartAction.OnEditProduct -> {
                binding.modelInput.setText(event.commodity.modelName)
                // toPlainString keeps the price out of exponent form: a BigDecimal of 1E+3 is
                // written as 1000.
                binding.priceInput.setText(event.commodity.price.toPlainString())
            }

            is UiState.ErrorState -> view?.showViewSnackbar(
                ErrorMessages.getErrorMessage(event.exception).resolve(requireContext())
            )

            else -> super.onUiEvent(event)
        }
    }

    /**
     * Carries a CommodityOperation from this screen: sendResult in onUiEvent sends it, and observe
     * or observeOperation register a receiver for it.
     */
    companion object : FragmentResultContract<CommodityOperation> {
        fun observe(owner: LifecycleOwner, manager: FragmentManager, onResult: (CommodityOperation) -> Unit) =
            listenForResult(owner, manager, onResult)

        /**
         * Forwards to listenForResult exactly as observe does.
         */
        fun observeOperation(owner: LifecycleOwner, manager: FragmentManager, onResult: (CommodityOperation) -> Unit) =
            listenForResult(owner, manager, onResult)
    }
}
