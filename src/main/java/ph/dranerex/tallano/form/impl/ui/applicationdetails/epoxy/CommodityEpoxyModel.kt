/*
 * Shows one financed item as a card. Its type name goes on one line, and its manufacturer and
 * model name, joined through a format string resource, go on the next.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.model.presentation.LoanInfo

@EpoxyModelClass
abstract class CommodityEpoxyModel : EpoxyModelWithHolder<CommodityEpoxyModel.CommodityHolder>() {

    /**
     * Hashed with the model, so a changed commodity makes Epoxy rebind the row.
     */
    @EpoxyAttribute
    lateinit var commodity: LoanInfo.Commodity2

    override fun getDefaultLayout(): Int = R.layout.item_commodity

    override fun bind(holder: CommodityHolder) {
        // The card's context supplies string resources, and commodity_details_format receives the
        // manufacturer and then the model name as its format arguments, in that order.
        holder.cardView.context.let { context ->
            holder.commodityCategoryTextView.text = commodity.typeName
            holder.commodityDetailsTextView.text = context.getString(
                R.string.commodity_details_format,
                commodity.manufacturer,
                commodity.modelName,
            )
        }
    }

    class CommodityHolder : BaseEpoxyHolder() {
        val cardView by bind<MaterialCardView>(R.id.cardView)
        val commodityCategoryTextView by bind<TextView>(R.id.commodityCategoryTextView)
        val commodityDetailsTextView by bind<TextView>(R.id.commodityDetailsTextView)
    }
}
