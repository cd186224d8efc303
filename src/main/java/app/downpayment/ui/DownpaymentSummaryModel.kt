/*
 * Renders an Epoxy row that sums up a downpayment choice: the monthly installment, the
 * downpayment, an optional processing fee and the financed amount, plus a confirm button. Epoxy
 * sets the four attributes, then bind copies them into the holder's views, formatting each amount
 * through string resources, and unbind drops the click listener when the row is recycled. All four
 * lateinit attributes must be set before bind runs, or reading them throws.
 */
package app.downpayment.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.common.formatAmount
import app.navigation.formargs.IdRes
import app.navigation.formargs.LayoutRes
import app.navigation.formargs.StringRes
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import java.math.BigDecimal
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan

abstract class DownpaymentSummaryModel : EpoxyModelWithHolder<DownpaymentSummaryModel.DownpaymentSummaryHolder>() {

    @EpoxyAttribute
    lateinit var monthlyInstallmentAmount: BigDecimal

    @EpoxyAttribute
    lateinit var downpaymentAmount: String

    @EpoxyAttribute
    lateinit var selectedProduct: InstallmentPlan.Product

    @EpoxyAttribute
    lateinit var onConfirmClick: () -> Unit

    override fun getDefaultLayout() = LayoutRes.downpaymentSummary

    override fun bind(holder: DownpaymentSummaryHolder) {
        val context = holder.monthlyInstallmentCardView.context
        holder.monthlyInstallmentTextView.text =
            context.getString(StringRes.monthlyInstallmentLabel, monthlyInstallmentAmount.formatAmount())
        holder.downpaymentTextView.text =
            context.getString(StringRes.amountLabel, downpaymentAmount.toBigDecimal().formatAmount())
        holder.processingFeeGroup.visibility = if (selectedProduct.showProcessingFee) View.VISIBLE else View.GONE
        // The fee text is set even when its group is hidden, and a null processingFee passes null
        // as the format argument instead of a formatted amount.
        holder.processingFeeTextView.text =
            context.getString(StringRes.amountLabel, selectedProduct.processingFee?.formatAmount())
        holder.financedAmountTextView.text =
            context.getString(StringRes.amountLabel, selectedProduct.financedAmount.formatAmount())
        holder.confirmButton.setDebouncedClick { onConfirmClick() }
    }

    override fun unbind(holder: DownpaymentSummaryHolder) {
        // Clearing the listener keeps a recycled view from invoking this model's onConfirmClick.
        holder.confirmButton.setOnClickListener(null)
    }

    class DownpaymentSummaryHolder : BaseEpoxyHolder() {

        val monthlyInstallmentCardView: MaterialCardView by bind(IdRes.monthlyInstallmentCard)
        val monthlyInstallmentTextView: TextView by bind(IdRes.monthlyInstallmentText)
        val downpaymentTextView: TextView by bind(IdRes.downpaymentText)
        val processingFeeGroup: Group by bind(IdRes.processingFeeGroup)
        val processingFeeTextView: TextView by bind(IdRes.processingFeeText)
        val financedAmountTextView: TextView by bind(IdRes.financedAmountText)
        val confirmButton: Button by bind(IdRes.confirmButton)
    }
}
