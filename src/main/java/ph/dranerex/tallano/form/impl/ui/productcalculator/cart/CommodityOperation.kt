/*
 * Describes an add or a delete on the cart as a Parcelable value, so it can travel in a Bundle.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ph.dranerex.tallano.form.impl.model.presentation.Commodity

/**
 * Both cases pass their operationMessage up as message, so callers read it without matching the
 * case.
 */
sealed class CommodityOperation(val message: String) : Parcelable {

    @Parcelize
    data class Add(val commodity: Commodity, val operationMessage: String) :
        CommodityOperation(operationMessage)

    @Parcelize
    data class Delete(val id: String, val operationMessage: String) : CommodityOperation(operationMessage)

}
