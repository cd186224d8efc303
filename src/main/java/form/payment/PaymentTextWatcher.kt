/*
 * Passes each finished edit of the payment field to the model's onPaymentTextChanged, reading the
 * field's current text, and switches the error display off first; the other two hooks do nothing.
 */
package form.payment

import android.text.Editable
import android.text.TextWatcher

class PaymentTextWatcher(
    private val holder: PaymentFieldModel.PaymentFieldHolder,
    private val model: PaymentFieldModel
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        holder.paymentTextField.isErrorEnabled = false
        model.onPaymentTextChanged.invoke(holder.paymentEditText.text.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
