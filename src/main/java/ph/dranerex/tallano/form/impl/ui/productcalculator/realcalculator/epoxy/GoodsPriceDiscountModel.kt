/*
 * Renders up to three price rows for a goods calculator: goods price, special discount and
 * discounted goods price. bind treats each row the same way: a null amount hides that row's Group
 * with GONE, and a non-null amount shows it. In either case it writes the amount, formatted with
 * formatAmount, into a string resource and puts the result in the row's TextView. The holder finds
 * each view by id in the s_goods_price_discount layout.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import form.R
import java.math.BigDecimal
import app.common.formatAmount
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder

@EpoxyModelClass
abstract class GoodsPriceDiscountModel : EpoxyModelWithHolder<GoodsPriceDiscountModel.GoodsPriceDiscountHolder>() {

    /**
     * Each attribute's JVM setter is renamed with a trailing 2, for example setGoodsPrice2, so
     * Java callers see that name instead of the default setGoodsPrice.
     */
    @EpoxyAttribute
    @set:JvmName("setGoodsPrice2") var goodsPrice: BigDecimal? = null

    @EpoxyAttribute
    @set:JvmName("setSpecialDiscount2") var specialDiscount: BigDecimal? = null

    @EpoxyAttribute
    @set:JvmName("setDiscountedGoodsPrice2") var discountedGoodsPrice: BigDecimal? = null

    override fun bind(holder: GoodsPriceDiscountHolder) {
        // Visibility and text are set separately. A null amount still gets text built from a null
        // argument, but the Group keeps that row hidden.
        holder.goodsPriceGroup.visibility = if (goodsPrice != null) View.VISIBLE else View.GONE
        holder.goodsPriceTextView.text = holder.goodsPriceTextView.context.getString(
            R.string.goods_price_formatted_argument,
            goodsPrice?.formatAmount()
        )

        holder.specialDiscountGroup.visibility = if (specialDiscount != null) View.VISIBLE else View.GONE
        holder.specialDiscountTextview.text = holder.specialDiscountTextview.context.getString(
            R.string.special_discount_formatted_argument,
            specialDiscount?.formatAmount()
        )

        holder.discountedGoodsPriceGroup.visibility = if (discountedGoodsPrice != null) View.VISIBLE else View.GONE
        // The discounted price uses the same goods_price_formatted_argument resource as the plain
        // goods price, not a resource of its own.
        holder.discountedGoodsPriceTextview.text = holder.discountedGoodsPriceTextview.context.getString(
            R.string.goods_price_formatted_argument,
            discountedGoodsPrice?.formatAmount()
        )
    }

    override fun getDefaultLayout(): Int = R.layout.s_goods_price_discount

    /**
     * Each property calls bindView with a view id, so every id listed here has to exist in
     * s_goods_price_discount.
     */
    class GoodsPriceDiscountHolder : BaseEpoxyHolder() {

        val goodsPriceTextView: TextView by bindView(R.id.goodsPriceTextView)
        val goodsPriceGroup: Group by bindView(R.id.goodsPriceGroup)
        val specialDiscountTextview: TextView by bindView(R.id.specialDiscountTextView)
        val specialDiscountGroup: Group by bindView(R.id.specialDiscountGroup)
        val discountedGoodsPriceTextview: TextView by bindView(R.id.discountedGoodsPriceTextView)
        val discountedGoodsPriceGroup: Group by bindView(R.id.discountedGoodsPriceGroup)
    }
}
