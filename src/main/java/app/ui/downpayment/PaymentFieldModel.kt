/*
 * Epoxy model for a downpayment entry field that also shows computed installment figures. bind
 * copies the Downpayment and the optional plan product into the holder's views, and swaps in a
 * fresh text watcher that reports each edit through onPaymentTextChanged. It also wires the
 * calculate button to onCalculatePlansClick. unbind detaches the click listener, watchers and
 * input filters, so a recycled holder stops reporting to this model.
 */
package app.ui.downpayment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textfield.TextInputLayout
import app.common.formatAmount
import app.navigation.formargs.IdRes
import app.navigation.formargs.LayoutRes
import app.navigation.formargs.StringRes
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.model.presentation.Downpayment
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.util.ExtendedTextInputEditText
import util.hideKeyboard
import app.util.setDebouncedClick
import widget.decimalFilter

abstract class PaymentFieldModel : EpoxyModelWithHolder<PaymentFieldModel.PaymentHolder>() {

    // region Input
    @EpoxyAttribute
    lateinit var onPaymentTextChanged: (String) -> Unit

    /**
     * DoNotHash keeps this lambda out of the model's equality and hash, so a new lambda instance
     * alone does not make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onCalculatePlansClick: () -> Unit

    @EpoxyAttribute
    lateinit var downpayment: Downpayment

    @EpoxyAttribute
    var plans: InstallmentPlan.Product? = null
    // endregion

    override fun getDefaultLayout(): Int = LayoutRes.paymentField

    /**
     * Focus is cleared and the keyboard hidden before the callback runs, so the field is no longer
     * being edited when plans are calculated.
     */
    private fun onCalculateClicked(holder: PaymentHolder, model: PaymentFieldModel, view: View) {
        holder.paymentEditText.clearFocus()
        holder.paymentEditText.hideKeyboard()
        model.onCalculatePlansClick.invoke()
    }

    override fun bind(holder: PaymentHolder) {
        val context = holder.computedPlansLayout.context

        // Save selection position because editText will reset selection after setting text
        val selectionStart = holder.paymentEditText.selectionEnd

        // With no plans, the whole computed section is hidden and the run block below is skipped,
        // which leaves those text views as they were.
        holder.computedPlansLayout.visibility = if (plans != null) View.VISIBLE else View.GONE
        // Fill fields with data
        plans?.run {
            holder.downpaymentGroup.visibility =
                if (showDownpaymentAmount) View.VISIBLE else View.GONE
            holder.downpaymentTextView.text = context.getString(
                StringRes.amount,
                downpaymentAmount?.formatAmount()
            )

            holder.processingFeeGroup.visibility =
                if (showProcessingFee) View.VISIBLE else View.GONE
            holder.processingFeeTextView.text = context.getString(
                StringRes.amount,
                processingFee?.formatAmount()
            )

            holder.financedAmountTextView.text = context.getString(
                StringRes.amount,
                financedAmount.formatAmount()
            )

            holder.paymentTextField.hint = context.getString(labelRes)
        }

        holder.paymentEditText.run {
            // Restrict entered text for decimal numbers only
            filters = arrayOf(decimalFilter())
            // Old watchers are removed before setText, so setting the bound amount does not report
            // it back through a watcher, and rebinding does not stack a second watcher.
            clearTextChangedListeners()
            setText(downpayment.amount)
            setSelection(selectionStart)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(editable: Editable?) {
                    // Reports the field's full current text, not just the changed part.
                    onPaymentTextChanged.invoke(holder.paymentEditText.text.toString())
                }
            })
        }

        val formattedMinAmount = downpayment.minAmount.formatAmount()
        // Error and helper text are exclusive: below the minimum the error replaces the hint,
        // otherwise the hint shows and any earlier error is cleared.
        if (downpayment.isBelowMinAmount) {
            holder.paymentTextField.helperText = null
            holder.paymentTextField.error =
                context.getString(StringRes.minAmountError, formattedMinAmount)

        } else {
            holder.paymentTextField.helperText =
                context.getString(StringRes.minAmountHint, formattedMinAmount)
            holder.paymentTextField.error = null
        }

        holder.calculateButton.isEnabled = downpayment.canCalculatePlans
        // The lambda captures this model, so a click calls the callback of the model bound at that
        // time.
        val model = this
        holder.calculateButton.setDebouncedClick { view ->
            onCalculateClicked(holder, model, view)
        }
    }

    override fun unbind(holder: PaymentHolder) {
        // Removing the listener, watchers and filters keeps a recycled holder from calling the
        // previous model's callbacks.
        holder.calculateButton.setOnClickListener(null)

        with(holder) {
            paymentEditText.run {
                clearTextChangedListeners()
                filters = arrayOf()
            }
            paymentTextField.helperText = null
        }
    }

    /**
     * Holds the view references by id, resolved through bindView from BaseEpoxyHolder.
     */
    class PaymentHolder : BaseEpoxyHolder() {

        val paymentTextField
                by bindView<TextInputLayout>(IdRes.paymentTextField)

        val paymentEditText
                by bindView<ExtendedTextInputEditText>(IdRes.paymentEditText)

        val calculateButton
                by bindView<Button>(IdRes.calculateButton)

        val computedPlansLayout
                by bindView<View>(IdRes.computedPlansLayout)

        val downpaymentTextView
                by bindView<TextView>(IdRes.downpaymentTextView)

        val processingFeeTextView
                by bindView<TextView>(IdRes.processingFeeTextView)

        val downpaymentGroup
                by bindView<Group>(IdRes.downpaymentGroup)

        val processingFeeGroup
                by bindView<Group>(IdRes.processingFeeGroup)

        val financedAmountTextView
                by bindView<TextView>(IdRes.financedAmountTextView)
    }
}
