/*
 * Holds four display values set through chained setters and writes them into the
 * calc_customer_name_item layout when Epoxy binds the view. The name is always shown. The
 * credit-limit text and the message row are hidden (GONE) when their values are null, and the
 * disclaimer follows its flag. equals and hashCode cover all four values plus the base model's,
 * and Epoxy compares them to decide whether the row must be bound again.
 */
package cartsummary

import android.view.View
import android.widget.TextView
import androidx.core.text.parseAsHtml
import app.common.MoneyFormat
import com.airbnb.epoxy.EpoxyModel
import ph.dranerex.tallano.R
import ph.dranerex.tallano.form.impl.model.presentation.CartDetails

/**
 * Epoxy header of the real calculator: the customer's name, the cart's credit limits, the
 * no-briretro message and the disclaimer.
 */
class CaltaLinCustomerNameModel : EpoxyModel<View>() {

    private var customerName: String = ""
    private var details: CartDetails? = null
    private var noBriretroMessage: String? = null
    private var disclaimerVisible: Boolean = false

    /**
     * Each setter calls onMutation before storing, which lets Epoxy check that a model is not
     * changed after it was added to a controller. It then returns the model for chaining.
     */
    fun customerName(customerName: String) = apply {
        onMutation()
        this.customerName = customerName
    }

    fun details(details: CartDetails?) = apply {
        onMutation()
        this.details = details
    }

    fun noBriretroMessage(message: String?) = apply {
        onMutation()
        noBriretroMessage = message
    }

    fun disclaimerVisible(visible: Boolean) = apply {
        onMutation()
        disclaimerVisible = visible
    }

    override fun getDefaultLayout(): Int = R.layout.calc_customer_name_item

    override fun bind(view: View) {
        val context = view.context
        view.findViewById<TextView>(R.id.calcCustomerNameText).text = customerName
        // The limits show only once the cart is loaded.
        val limits = view.findViewById<TextView>(R.id.calcCreditLimitsText)
        // Copied to a local so the null check smart-casts, which a mutable property does not
        // allow.
        val cart = details
        limits.visibility = if (cart != null) View.VISIBLE else View.GONE
        if (cart != null) {
            // The two labelled lines are joined with <br> and parsed as HTML so they render on
            // separate lines of one TextView. A null maxMonthlyInstallment prints as an empty
            // value after its label.
            limits.text = listOf(
                context.getString(R.string.maxCredit, MoneyFormat.formatAmount(cart.maxCreditAmount)),
                context.getString(R.string.maxMonthlyInstallment, cart.maxMonthlyInstallment.orEmpty()),
            ).joinToString("<br>").parseAsHtml()
        }
        val message = view.findViewById<TextView>(R.id.calcNoBriretroText)
        message.text = noBriretroMessage
        // Visibility depends on null only, so an empty string still shows the row.
        message.visibility = if (noBriretroMessage != null) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.calcDisclaimerText).visibility = if (disclaimerVisible) View.VISIBLE else View.GONE
    }

    /**
     * Every field takes part, so changing any of them through a setter makes Epoxy treat the model
     * as changed and bind it again.
     */
    override fun equals(other: Any?): Boolean =
        other is CaltaLinCustomerNameModel && super.equals(other) && customerName == other.customerName &&
            details == other.details && noBriretroMessage == other.noBriretroMessage &&
            disclaimerVisible == other.disclaimerVisible

    /**
     * Combines the same fields as equals. A null details or message hashes to 0 through Kotlin's
     * nullable hashCode.
     */
    override fun hashCode(): Int =
        (((super.hashCode() * 31 + customerName.hashCode()) * 31 + details.hashCode()) * 31 +
            noBriretroMessage.hashCode()) * 31 + disclaimerVisible.hashCode()
}
