/*
 * Displays one phone number in a card, plus a call button when callable is true. The text shows
 * the raw number inside the mobile_number_format string, but a click passes the number through
 * normalizePhone before calling onCallClick. unbind clears the button's listener so a recycled
 * view stops calling this model's lambda.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy

import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import app.util.normalizePhone
import app.util.setDebouncedClick

@EpoxyModelClass
abstract class PhoneNumberEpoxyModel : EpoxyModelWithHolder<PhoneNumberEpoxyModel.PhoneNumberHolder>() {
    @EpoxyAttribute
    lateinit var phoneNumber: String

    @EpoxyAttribute
    open var callable: Boolean = false

    @EpoxyAttribute
    lateinit var onCallClick: (String) -> Unit

    override fun getDefaultLayout(): Int = R.layout.phone_number_item

    override fun bind(holder: PhoneNumberHolder) {
        // The card view is used only as the source of a Context for the string lookup.
        val context = holder.cardView.context
        holder.mobileNumberTextView.text =
            context.getString(R.string.mobile_number_format, phoneNumber)
        // isVisible set to false maps to GONE, so a number that can't be called takes no space for
        // the button.
        holder.callButton.isVisible = callable
        holder.callButton.setDebouncedClick {
            onCallClick(phoneNumber.normalizePhone())
        }
    }

    override fun unbind(holder: PhoneNumberHolder) {
        holder.callButton.setOnClickListener(null)
    }

    class PhoneNumberHolder : BaseEpoxyHolder() {
        val cardView by bindView<MaterialCardView>(R.id.cardView)
        val mobileNumberTextView by bindView<TextView>(R.id.mobileNumberTextView)
        val callButton by bindView<ImageButton>(R.id.callButton)
    }
}
