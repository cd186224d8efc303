/*
 * Binds an Epoxy row to a layout showing the chosen product name, the order number and the
 * formatted monthly amount, and wires its confirm button. Callers fill it through chainable
 * setters that each call onMutation first, so Epoxy can catch changes made after the model was
 * added. Bind writes all three texts and the click listener; unbind clears the listener. Equality
 * and hash cover product, order number and amount.
 */
package installment

import android.view.View
import android.widget.TextView
import app.common.MoneyFormat
import com.airbnb.epoxy.EpoxyModel
import ph.dranerex.tallano.R
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import java.math.BigDecimal

/**
 * Epoxy row with the monthly installment of the selected product and the button that confirms it.
 */
class MonthlyInstallmentModel : EpoxyModel<View>() {

    private var product: InstallmentPlan.Product? = null
    private var orderNo: String? = null
    /**
     * Starts at zero, so a row bound before setAmount shows a zero amount formatted by
     * MoneyFormat.
     */
    private var amount: BigDecimal = BigDecimal.ZERO
    private var confirmCallback: (() -> Unit)? = null

    fun setProduct(product: InstallmentPlan.Product) = apply {
        onMutation()
        this.product = product
    }

    fun setOrderNo(orderNo: String) = apply {
        onMutation()
        this.orderNo = orderNo
    }

    fun setAmount(amount: BigDecimal) = apply {
        onMutation()
        this.amount = amount
    }

    fun setConfirmCallback(callback: () -> Unit) = apply {
        onMutation()
        confirmCallback = callback
    }

    override fun getDefaultLayout(): Int = R.layout.calc_monthly_installment_item

    override fun bind(view: View) {
        val context = view.context
        // A null product gives the TextView a null text, which it shows as empty.
        view.findViewById<TextView>(R.id.monthlyInstallmentProductText).text = product?.name
        // A null order number goes into the format string as an empty string.
        view.findViewById<TextView>(R.id.monthlyInstallmentOrderText).text =
            context.getString(R.string.calc_downpayment_format, orderNo.orEmpty())
        view.findViewById<TextView>(R.id.monthlyInstallmentAmountText).text =
            context.getString(R.string.calc_monthly_installment_format, MoneyFormat.formatAmount(amount))
        view.findViewById<View>(R.id.monthlyInstallmentConfirmButton).setOnClickListener { confirmCallback?.invoke() }
    }

    override fun unbind(view: View) {
        // Clearing the listener keeps a recycled view from invoking this model's callback.
        view.findViewById<View>(R.id.monthlyInstallmentConfirmButton).setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is MonthlyInstallmentModel && super.equals(other) && product == other.product &&
            orderNo == other.orderNo && amount == other.amount

    override fun hashCode(): Int =
        ((super.hashCode() * 31 + product.hashCode()) * 31 + orderNo.hashCode()) * 31 + amount.hashCode()
}
