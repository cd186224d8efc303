/*
 * Holds the product details form's selections and raw text inputs, and isValid decides whether the
 * form is complete.
 */
package app.form.productcalculator

import ph.dranerex.tallano.form.impl.model.presentation.Category
import ph.dranerex.tallano.form.impl.model.presentation.CategoryType
import ph.dranerex.tallano.form.impl.model.presentation.Type
import base.BaseState

data class ProductDetailsState(
    val isInEditMode: Boolean = false,
    val selectedCategory: Category? = null,
    val selectedCategoryType: CategoryType? = null,
    val selectedManufacturer: Type? = null,
    val model: String? = null,
    val price: String? = null,
    val isZeroBundle: Boolean = false
) : BaseState() {

    /**
     * True only when price parses as a number, model has non-blank text and a manufacturer is
     * chosen. For example, "1,200" fails to parse and "1200.50" passes.
     */
    val isValid: Boolean
        get() {
            return price?.toBigDecimalOrNull() != null &&
                    model.isNullOrBlank().not() &&
                    selectedManufacturer != null
        }
}
