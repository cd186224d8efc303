/*
 * Shows the cart total. bind formats totalPriceAmount with the formatAmount extension and puts it
 * into the same amount string resource that CommodityItemModel uses for each price.
 * totalPriceAmount is lateinit, so bind throws if it was never set.
 */
package app.cart.ui

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.common.formatAmount
import form.R
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import java.math.BigDecimal

@EpoxyModelClass
abstract class TotalPriceItemModel : EpoxyModelWithHolder<TotalPriceItemModel.TotalPriceHolder>() {
    lateinit var totalPriceAmount: BigDecimal

    override fun getDefaultLayout(): Int = R.layout.epoxy_total_price

    override fun bind(holder: TotalPriceHolder) {
        holder.totalPriceTextView.text = holder.totalPriceTextView.context.getString(
            R.string.hc_form_amount_format, totalPriceAmount.formatAmount())
    }

    class TotalPriceHolder : BaseEpoxyHolder() {
        val totalPriceTextView by bind<TextView>(R.id.id_loan_amount)
    }
}
