/*
 * Renders the add tile in the cart's products list. It uses the same layout and holder type as
 * CommodityItemModel, so bind sets each view that a commodity row also sets: the icon, the hidden
 * edit icon, the label colour and text, and the cleared price. That keeps a reused view from
 * showing old content. A debounced tap on the card calls onAddClick, and unbind releases the icon
 * drawable and the listener.
 */
package app.cart.ui

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import form.R
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import app.util.ContextUtils
import app.util.setDebouncedClick
import android.widget.ImageView
import android.widget.TextView

@EpoxyModelClass
abstract class AddCommodityItemModel : EpoxyModelWithHolder<AddCommodityItemModel.AddCommodityHolder>() {
    /**
     * Lateinit: it must be assigned before the card is tapped, because it is only read inside the
     * click path.
     */
    lateinit var onAddClick: () -> Unit
    /**
     * Copied to the card's enabled state on every bind.
     */
    open var enabled: Boolean = true

    private fun onAddTapped(view: View) {
        onAddClick()
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_products_item

    override fun bind(holder: AddCommodityHolder) {
        val context = holder.cardView.context

        holder.iconImageView.setImageResource(R.drawable.ic_add_product_24)
        holder.editImageView.visibility = View.GONE
        holder.commodityTypeTextView.setTextColor(ContextUtils.getColorStateList(context, R.color.hc_form_add_cta_button_text))
        holder.commodityTypeTextView.text = context.getString(R.string.hc_form_add)
        holder.priceTextView.text = null
        holder.cardView.isEnabled = enabled

        holder.cardView.setDebouncedClick { view -> onAddTapped(view) }
    }

    override fun unbind(holder: AddCommodityHolder) {
        holder.iconImageView.setImageDrawable(null)
        // Dropping the listener stops a recycled view from keeping this model's callback.
        holder.cardView.setOnClickListener(null)
    }

    /**
     * CommodityItemModel binds through this holder type too, so changes to these ids affect both
     * rows.
     */
    class AddCommodityHolder : BaseEpoxyHolder() {
        val cardView by bind<MaterialCardView>(R.id.id_commodity_item)
        val editImageView by bind<ImageView>(R.id.id_edit)
        val iconImageView by bind<ImageView>(R.id.id_icon)
        val commodityTypeTextView by bind<TextView>(R.id.id_commodity_type)
        val priceTextView by bind<TextView>(R.id.id_price)
    }
}
