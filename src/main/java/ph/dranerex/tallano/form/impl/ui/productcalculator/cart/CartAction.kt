/*
 * Defines the closed set of cart events, each a UiState subclass carrying what the screen needs: a
 * finished operation, a commodity to edit, or category choices.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart

import app.injection.UiState
import ph.dranerex.tallano.form.impl.model.presentation.Category
import ph.dranerex.tallano.form.impl.model.presentation.CategoryType
import ph.dranerex.tallano.form.impl.model.presentation.Commodity

sealed class CartAction : UiState() {


    data class OnOperationSuccess(val commodityOperation: CommodityOperation) : CartAction()

    data class OnEditProduct(val commodity: Commodity) : CartAction()


    data class OnShowCommodityCategoryTypeDialog(val categoryTypes: List<CategoryType>) : CartAction()

    data class OnCommodityCategoryChanged(
        val category: Category
    ) : CartAction()

    /**
     * Pairs the chosen category type with its model names so both arrive in one state.
     */
    data class OnCommodityCategoryTypeChanged(
        val categoryType: CategoryType,
        val modelNames: List<String>
    ) : CartAction()

}
