/*
 * Paging controller that builds one simple row per loaded RepayLoan, keyed by its code and showing
 * its value, and sends the tapped entry to the constructor callback.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.dialog.repayloan

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import app.epoxy.SimpleListItemModel_
import ph.dranerex.tallano.form.impl.model.presentation.RepayLoan

internal class RepayLoanEpoxyController(private val onItemClick: (RepayLoan) -> Unit) :
PagingDataEpoxyController<RepayLoan>() {

    override fun buildItemModel(position: Int, item: RepayLoan?): EpoxyModel<*> {
        // A null item can only be a paging placeholder, so it throws instead of producing a blank
        // row.
        if (item == null) throw IllegalArgumentException("PagingData is configured without placeholders, [item] should not happen to be null.")

        return SimpleListItemModel_().apply {
            key(item.code)
            text(item.value)
            clickListener { _ -> onItemClick(item) }
        }
    }
}
