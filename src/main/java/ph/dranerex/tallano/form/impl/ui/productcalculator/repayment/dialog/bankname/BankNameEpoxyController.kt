/*
 * Paging controller that makes one simple row per loaded BankName, labelled with its name and
 * keyed by its code, and passes the tapped bank to the constructor callback.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment.dialog.bankname

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import app.epoxy.SimpleListItemModel_
import ph.dranerex.tallano.form.impl.model.presentation.BankName

internal class BankNameEpoxyController(private val onItemClick: (BankName) -> Unit) :
PagingDataEpoxyController<BankName>() {

    override fun buildItemModel(position: Int, item: BankName?): EpoxyModel<*> {
        // Paging gives null only for placeholder slots, so a null item fails fast here.
        if (item == null) throw IllegalArgumentException("PagingData is configured without placeholders, [item] should not happen to be null.")

        return SimpleListItemModel_().apply {
            key(item.code)
            text(item.name)
            clickListener { _ -> onItemClick(item) }
        }
    }
}
