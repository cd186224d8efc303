/*
 * Drives a cart product form, keeping the chosen category, category type, manufacturer, model,
 * price and zero-bundle flag in a ProductDetailsState held by the base data flow. Each update
 * method copies the current state with its own field changed. Choosing a category or type also
 * clears the fields that depend on it. On creation, when the arguments carry a commodity, the form
 * enters edit mode and is prefilled from the catalog. confirm turns the state into a created
 * commodity, and removeProduct reports a delete, both through CartAction events.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart

import androidx.lifecycle.SavedStateHandle
import app.form.mapping.CategoryType2
import app.form.productcalculator.CommodityProvider
import app.form.productcalculator.ProductDetailsState
import app.injection.UiState
import app.util.collapseSpaces
import application.form.ApplicationFormBaseDataFlow
import ph.dranerex.tallano.form.impl.model.presentation.Category
import ph.dranerex.tallano.form.impl.model.presentation.CategoryType
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument
import ph.dranerex.tallano.form.impl.model.presentation.Type

/**
 * ViewModel for adding a product to the cart, editing it or removing it
 */
class ProductDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    args: ProductDetailsArgument,
    useCase: CommodityProvider
) :
    ApplicationFormBaseDataFlow(
        ProductDetailsState(),
        savedStateHandle
    ) {

    private val args = args
    private val useCase = useCase

    init {
        // Edit mode is true only when the arguments carry a commodity, so a fresh add keeps every
        // field empty.
        updateEditMode(args.commodity != null)
        setCommodity(args.commodity)
    }

    private fun setCommodity(commodity: Commodity?) {
        // Returns before any event or state change when there is no commodity. Category, category
        // type and manufacturer are looked up by code in the catalog from the arguments. The type
        // is searched only inside the found category, so a missing category also leaves the type
        // null.
        actionOn(ProductDetailsState::class) { state ->
            if (commodity == null) return@actionOn
            val category = args.commodityCatalog.categories.firstOrNull {
                it.code == commodity.categoryCode
            }
            val categoryType = category?.categoryTypes?.firstOrNull {
                it.code == commodity.typeCode
            }
            val manufacturer = args.commodityCatalog.manufacturers.firstOrNull {
                it.code == commodity.manufacturer
            }
            // Category and type events are sent only for entries found in the catalog, while
            // OnEditProduct is always sent once a commodity exists.
            if (category != null) {
                sendEvent { CartAction.OnCommodityCategoryChanged(category) }
            }
            if (categoryType != null) {
                sendEvent { CartAction.OnCommodityCategoryTypeChanged(categoryType, categoryType.models.map { it.name }) }
            }
            // lets the UI know we are updating the product and shows the fields to amend
            sendEvent { CartAction.OnEditProduct(commodity) }
            // Builds on the state captured by actionOn, so unmatched catalog entries end up null
            // in the form.
            setState { _ ->
                state.copy(
                    selectedCategory = category,
                    selectedCategoryType = categoryType,
                    selectedManufacturer = manufacturer,
                    model = commodity.modelName,
                    price = commodity.price.toEngineeringString(),
                    isZeroBundle = commodity.isZeroBundle
                )
            }
        }
    }

    private fun updateEditMode(inEditMode: Boolean) {
        actionOn(ProductDetailsState::class) { state ->
            setState { _ -> state.copy(isInEditMode = inEditMode) }
        }
    }

    fun updateManufacturer(manufacturer: Type) {
        actionOn(ProductDetailsState::class) { state ->
            setState { _ -> state.copy(selectedManufacturer = manufacturer) }
        }
    }

    fun confirm() {
        // Each requireNotNull throws when its field was never filled, for example when confirming
        // with no manufacturer chosen. The second lambda turns the exception into an ErrorState
        // event, so nothing is created or tracked.
        safeActionOn<ProductDetailsState>({ state ->
            val category = requireNotNull(state.selectedCategory)
            val categoryCode = category.code
            val categoryType = requireNotNull(state.selectedCategoryType)
            val manufacturer = requireNotNull(state.selectedManufacturer)
            val manufacturerCode = manufacturer.code
            val model = requireNotNull(state.model).collapseSpaces()
            // Text that is not a number, such as "12a", throws NumberFormatException here and
            // takes the same error path.
            val price = requireNotNull(state.price).toBigDecimal()
            // The match ignores case, so a typed "iphone 12" matches a catalog model named "iPhone
            // 12" and sends that model's code.
            val commodityModel = categoryType.models.firstOrNull {
                it.name.equals(model, true)
            }
            val modelCode = commodityModel?.code
            // emit model only when there is no right model code found in the list
            val emitModel = if (modelCode == null) model else null
            // the server returns the id of the created commodity
            val createdCommodity = useCase.createCommodity(
                args.sessionId,
                args.loanUuid,
                categoryCode,
                categoryType.code,
                modelCode,
                emitModel,
                manufacturerCode,
                price,
                state.isZeroBundle
            )
            // Tracking receives the raw price text from state rather than the parsed BigDecimal,
            // together with the model after collapseSpaces.
            useCase.trackAddProduct(
                args.sessionId,
                args.loanUuid,
                args.contractNumber,
                args.claimCode,
                manufacturerCode,
                state.price,
                categoryCode,
                model
            )
            // Built locally from the form values, with only the id taken from the server's
            // response.
            val commodity = Commodity(
                CategoryType2.fromName(categoryCode),
                createdCommodity.id,
                categoryType.name,
                categoryType.code,
                categoryCode,
                manufacturerCode,
                model,
                price,
                state.isZeroBundle
            )
            sendEvent {
                // A null server message becomes an empty string.
                CartAction.OnOperationSuccess(CommodityOperation.Add(commodity, createdCommodity.message ?: ""))
            }
        }, { e ->
            sendEvent { UiState.ErrorState(exception = e) }
        })
    }

    fun handleError(e: Throwable) {
        // Only logs the error, tagged with the claim code from the arguments.
        useCase.logError(e, args.claimCode)
    }

    fun showCommodityTypeDialog() {
        actionOn(ProductDetailsState::class) { state ->
            val categoryTypes = (state.selectedCategory?.categoryTypes).orEmpty()
            sendEvent { CartAction.OnShowCommodityCategoryTypeDialog(categoryTypes) }
        }
    }

    fun updatePrice(price: CharSequence) {
        actionOn(ProductDetailsState::class) { state ->
            setState { _ -> state.copy(price = price.toString()) }
        }
    }

    fun removeProduct() {
        safeActionOn<ProductDetailsState>({ state ->
            val id = checkNotNull(args.commodity).id
            val commodityId = useCase.fetchCommodityId(args.sessionId, args.loanUuid, id)
            // A null id from fetchCommodityId is sent as an empty string.
            sendEvent { CartAction.OnOperationSuccess(CommodityOperation.Delete(id, commodityId ?: "")) }
        })
    }

    fun updateCommodityCategory(category: Category) {
        actionOn(ProductDetailsState::class) { state ->
            sendEvent { CartAction.OnCommodityCategoryChanged(category) }
            // A new category resets every dependent field, including the zero-bundle flag, so
            // values from another category cannot carry over.
            setState { _ ->
                state.copy(
                    selectedCategory = category,
                    selectedCategoryType = null,
                    selectedManufacturer = null,
                    model = null,
                    price = null,
                    isZeroBundle = false
                )
            }
        }
    }

    fun updateModel(model: CharSequence) {
        actionOn(ProductDetailsState::class) { state ->
            setState { _ -> state.copy(model = model.toString()) }
        }
    }

    fun updateCommodityType(categoryType: CategoryType) {
        actionOn(ProductDetailsState::class) { state ->
            sendEvent { CartAction.OnCommodityCategoryTypeChanged(categoryType, categoryType.models.map { it.name }) }
            // Changing the type keeps the category and the zero-bundle flag but clears
            // manufacturer, model and price.
            setState { _ ->
                state.copy(
                    selectedCategoryType = categoryType,
                    selectedManufacturer = null,
                    model = null,
                    price = null
                )
            }
        }
    }

    fun updateZeroBundle(zeroBundle: Boolean) {
        actionOn(ProductDetailsState::class) { state ->
            setState { _ -> state.copy(isZeroBundle = zeroBundle) }
        }
    }

    /**
     * create takes only the arguments and the use case, with no saved state handle as a parameter.
     */
    interface ProductDetailsViewModelFactory {

        fun create(args: ProductDetailsArgument, useCase: CommodityProvider): ProductDetailsViewModel
    }
}
