/*
 * Binds a cart summary card in which each field of the model decides whether its view is shown,
 * mostly by being non-null, and also supplies that view's text. Epoxy calls bind with a
 * CartSummaryHolder whose properties look up views by id in the layout named by getDefaultLayout.
 * bind only reads the model's fields, so they must be set before binding.
 */
package cartsummary

import android.view.View
import android.widget.TextView
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import app.common.MoneyFormat
import app.navigation.formargs.IdRes
import app.navigation.formargs.LayoutRes
import app.navigation.formargs.StringRes
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.model.presentation.CartDetails

abstract class CartSummaryModel : EpoxyModelWithHolder<CartSummaryModel.CartSummaryHolder>() {
    var transactionForLabel: String? = null
    var cartDetails: CartDetails? = null
    var noBriretroMessage: String? = null
    /**
     * Open so that a subclass can decide whether the disclaimer is shown; the card stays hidden
     * unless this is set to true.
     */
    open var disclaimerVisible: Boolean = false

    override fun bind(holder: CartSummaryHolder) {
        with(holder) {
            val context = customerNameTextView.context
            // The label and the name both follow transactionForLabel, so they appear or disappear
            // together; text is still assigned to views that are hidden.
            transactionForLabelTextView.isVisible = transactionForLabel != null
            customerNameTextView.isVisible = transactionForLabel != null
            customerNameTextView.text = transactionForLabel
            // This is null when cartDetails or its maxCreditAmount is null, and that hides the
            // max-credit line.
            val maxCreditAmountFormatted = cartDetails?.maxCreditAmount?.let { MoneyFormat.formatAmount(it) }
            maxCreditsTextView.isVisible = maxCreditAmountFormatted != null
            // The formatted string is parsed as HTML, so markup in the maxCredit resource is
            // rendered rather than shown as literal text.
            maxCreditsTextView.text = context.getString(StringRes.maxCredit, maxCreditAmountFormatted).parseAsHtml()
            maxMonthlyInstallmentTextView.isVisible = cartDetails?.maxMonthlyInstallment != null
            maxMonthlyInstallmentTextView.text = context.getString(StringRes.maxMonthlyInstallment, cartDetails?.maxMonthlyInstallment)
            noBriretroCardView.isVisible = noBriretroMessage != null
            noBriretroTextView.text = noBriretroMessage
            disclaimerCardView.isVisible = disclaimerVisible
            // Comparing with true means a null cartDetails or a null flag hides the layout, just
            // as false does.
            deviceProLayout.isVisible = cartDetails?.isDevicePro == true
        }
    }

    override fun getDefaultLayout(): Int = LayoutRes.cartSummary

    class CartSummaryHolder : BaseEpoxyHolder() {
        val transactionForLabelTextView by bindView<TextView>(IdRes.transactionForLabel)
        val customerNameTextView by bindView<TextView>(IdRes.customerName)
        val maxCreditsTextView by bindView<TextView>(IdRes.maxCredits)
        val maxMonthlyInstallmentTextView by bindView<TextView>(IdRes.maxMonthlyInstallment)
        val noBriretroCardView by bindView<MaterialCardView>(IdRes.noBriretroCard)
        val noBriretroTextView by bindView<TextView>(IdRes.noBriretroText)
        val disclaimerCardView by bindView<MaterialCardView>(IdRes.disclaimerCard)
        val deviceProLayout by bindView<View>(IdRes.deviceProLayout)
    }
}
