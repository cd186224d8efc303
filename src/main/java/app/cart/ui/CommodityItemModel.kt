/*
 * Shows one commodity in the cart, using the same layout and holder as AddCommodityItemModel. It
 * fills the icon, name, grey text colour and formatted price, and shows the edit icon only when
 * editable. A debounced tap on the card passes the commodity to onEditClick whether or not it is
 * editable. Both lateinit fields must be set before bind runs or the card is tapped.
 */
package app.cart.ui

import android.view.View
import app.cart.ui.AddCommodityItemModel.AddCommodityHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.common.MoneyFormat
import form.R
import ph.dranerex.tallano.form.impl.model.presentation.Commodity
import app.res.ColorIds
import app.util.ContextUtils
import app.util.setDebouncedClick

@EpoxyModelClass
abstract class CommodityItemModel : EpoxyModelWithHolder<AddCommodityHolder>() {
    lateinit var commodity: Commodity
    open var editable = false

    lateinit var onEditClick: (commodity: Commodity) -> Unit

    override fun getDefaultLayout(): Int = R.layout.epoxy_products_item

    private fun onEditTapped(view: View) {
        onEditClick(commodity)
    }

    override fun bind(holder: AddCommodityHolder) {
        val context = holder.cardView.context

        // A null icon id becomes resource 0 instead of leaving the icon from a previously bound
        // row.
        holder.iconImageView.setImageResource(commodity.iconResId ?: 0)
        holder.editImageView.visibility = if (editable) View.VISIBLE else View.GONE
        holder.commodityTypeTextView.text = commodity.name
        // Set explicitly because the add row gives this shared text view its own colour list.
        holder.commodityTypeTextView.setTextColor(ContextUtils.getColorCompat(context, ColorIds.COLOR_DARK_GRAY))
        holder.priceTextView.text = holder.priceTextView.context.getString(
            R.string.hc_form_amount_format, MoneyFormat.formatAmount(commodity.price))
        // Forced on because the add row may have disabled this shared card.
        holder.cardView.isEnabled = true

        holder.cardView.setDebouncedClick { view -> onEditTapped(view) }
    }

    override fun unbind(holder: AddCommodityHolder) {
        holder.iconImageView.setImageDrawable(null)
        holder.cardView.setOnClickListener(null)
    }
}
