/*
 * Binds a payment text field and a calculate button in an Epoxy list item. Edits go out through
 * onPaymentTextChanged, and button taps go out through onCalculatePlansClick. Each bind refills
 * the field from paymentForm and attaches a fresh PaymentTextWatcher that points back at this
 * model. unbind removes the click listener, the watchers and the decimal filter, so a recycled
 * holder keeps none of this model's lambdas.
 */
package form.payment

import android.text.InputFilter
import android.widget.Button
import app.navigation.formargs.IdRes
import app.navigation.formargs.LayoutRes
import util.hideKeyboard
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textfield.TextInputLayout
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.model.presentation.Downpayment
import ph.dranerex.tallano.form.impl.util.ExtendedTextInputEditText
import widget.decimalFilter

abstract class PaymentFieldModel : EpoxyModelWithHolder<PaymentFieldModel.PaymentFieldHolder>() {

    @EpoxyAttribute
    lateinit var onPaymentTextChanged: (newPayment: String) -> Unit

    @EpoxyAttribute
    lateinit var onCalculatePlansClick: () -> Unit

    @EpoxyAttribute
    var paymentForm: Downpayment? = null

    override fun bind(holder: PaymentFieldHolder) {
        // The caret position is read before setText, which moves the caret, so it can be put back
        // after the model's amount is written.
        val cursor = holder.paymentEditText.selectionEnd
        holder.paymentEditText.apply {
            val decimalAmount = paymentForm?.amount

            filters = arrayOf(decimalFilter())
            // setText runs after the old watchers are cleared and before the new one is added, so
            // writing the model's own amount is not reported back as a user edit.
            clearTextChangedListeners()
            setText(decimalAmount)
            setSelection(cursor)
            addTextChangedListener(PaymentTextWatcher(holder, this@PaymentFieldModel))
        }

        holder.paymentTextField.error = paymentForm?.errorMessage

        holder.calculateButton.apply {
            // Only an explicit true enables the button, so a null paymentForm leaves it disabled.
            isEnabled = paymentForm?.canCalculatePlans == true
            setDebouncedClick {
                holder.paymentEditText.clearFocus()
                holder.paymentEditText.hideKeyboard()
                onCalculatePlansClick.invoke()
            }
        }
    }

    override fun getDefaultLayout() = LayoutRes.paymentField

    /**
     * This undoes everything bind attached, so a reused view holds no reference to this model or
     * its callbacks.
     */
    override fun unbind(holder: PaymentFieldHolder) {
        holder.calculateButton.setOnClickListener(null)
        holder.paymentEditText.clearTextChangedListeners()
        holder.paymentEditText.filters = emptyArray<InputFilter>()
    }

    class PaymentFieldHolder : BaseEpoxyHolder() {
        val paymentTextField by bindView<TextInputLayout>(IdRes.paymentTextField)
        val paymentEditText by bindView<ExtendedTextInputEditText>(IdRes.paymentEditText)
        val calculateButton by bindView<Button>(IdRes.calculateButton)
    }
}
