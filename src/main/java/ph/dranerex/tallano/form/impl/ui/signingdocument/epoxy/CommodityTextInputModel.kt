/*
 * Renders one commodity text field that switches between IMEI entry and serial-number entry,
 * reconfiguring the same recycled view on every bind. bind sets the hint, input type, filters and
 * change listener from imeiMode, and unbind detaches the listener and empties the field. Each
 * change is passed as a string to onSigningCommodityTextChanged.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument.epoxy

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import androidx.core.widget.addTextChangedListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textfield.TextInputLayout
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.util.ExtendedTextInputEditText

@EpoxyModelClass
abstract class CommodityTextInputModel : EpoxyModelWithHolder<CommodityTextInputModel.CommodityTextInputHolder>() {
    @EpoxyAttribute
    open var imeiMode: Boolean? = null
    @EpoxyAttribute
    lateinit var onSigningCommodityTextChanged: (String) -> Unit

    // Accepts only letters, digits and hyphens
    private val commodityFilter = InputFilter { source, _, _, _, _, _ ->
        when {
            // An empty source is a deletion, or a replacement by nothing, so it is let through
            // unchanged.
            source == "" -> source
            // The whole inserted chunk must match. For example, pasting "AB 12" is dropped
            // entirely because of the space, while typing "A" is kept.
            source.toString().matches(Regex("[a-zA-Z0-9-]+")) -> source
            else -> ""
        }
    }

    override fun bind(holder: CommodityTextInputHolder) {
        val context = holder.textField.context
        val maxImeiNumbers = context.resources.getInteger(R.integer.imei_max_length)
        val maxSerialNumbers = context.resources.getInteger(R.integer.serial_number_max_length)
        // A null imeiMode is treated like false and gets the serial-number setup.
        if (imeiMode == true) {
            holder.textField.hint = context.getString(R.string.commodity_imei)
            holder.editText.inputType = InputType.TYPE_CLASS_NUMBER
            // The filters array is replaced on every bind, so a view reused from the other mode
            // does not keep its old length limit or character filter.
            holder.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxImeiNumbers))
            holder.editText.keyListener = DigitsKeyListener.getInstance(context.getString(R.string.imei_digits))
        } else {
            holder.textField.hint = context.getString(R.string.commodity_serial_number)
            holder.editText.inputType = InputType.TYPE_CLASS_TEXT
            holder.editText.filters = arrayOf(InputFilter.LengthFilter(maxSerialNumbers), commodityFilter)
        }
        // Cleared before adding, so a recycled view does not also call a previous binding's
        // callback.
        holder.editText.clearTextChangedListeners()
        holder.editText.addTextChangedListener(
            afterTextChanged = { text ->
                onSigningCommodityTextChanged.invoke(text.toString())
            }
        )
    }

    override fun unbind(holder: CommodityTextInputHolder) {
        super.unbind(holder)
        // Listeners are cleared before setText, so emptying the field does not report "" through
        // the callback. bind never restores the text, so the field starts empty after rebinding.
        holder.editText.clearTextChangedListeners()
        holder.editText.setText("")
    }

    override fun getDefaultLayout(): Int = R.layout.item_commodity_text_input

    class CommodityTextInputHolder : BaseEpoxyHolder() {
        val textField by view<TextInputLayout>(R.id.text_field)
        val editText by view<ExtendedTextInputEditText>(R.id.edit_text)
    }
}
