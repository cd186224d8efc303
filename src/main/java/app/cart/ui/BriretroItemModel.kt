/*
 * Builds the cart's briretro row from fields set on the model before binding. The row has a
 * message naming the current briretro, whose name portion calls onBriretroClick. It also has an
 * error card driven by cartErrorMessage and a button wired to onChangeBriretroClick. bind reads
 * each field once per call, and unbind removes only the button's listener.
 */
package app.cart.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import form.R
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import app.util.setDebouncedClick

/**
 * Shows the briretro line, an optional cart error card, and a change-briretro button that
 * appears only while no briretro is set.
 */
@EpoxyModelClass
abstract class BriretroItemModel : EpoxyModelWithHolder<BriretroItemModel.BriretroHolder>() {
    /**
     * Null means no briretro is chosen, which shows the change button and leaves the name out of
     * the message.
     */
    var briretro: Briretro? = null

    lateinit var onBriretroClick: () -> Unit
    lateinit var onChangeBriretroClick: () -> Unit

    /**
     * Any non-null value shows the error card, including an empty string, which shows an empty
     * card.
     */
    var cartErrorMessage: String? = null

    private fun onChangeBriretroTapped(view: View) {
        onChangeBriretroClick()
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_cart_briretro

    override fun bind(holder: BriretroHolder) {
        // A null briretro gives an empty name, which takes the plain-text branch below with no
        // clickable span.
        val briretroName = briretro?.name ?: ""
        holder.briretroTextView.run {
            val message = context.getString(R.string.hc_form_cart_send_items_to_briretro, briretroName)

            if (briretroName.isNotEmpty()) {
                // Only the briretro name inside the message is clickable
                val clickableSpan = object: ClickableSpan() {
                    override fun onClick(view: View) {
                        onBriretroClick()
                    }
                }

                text = SpannableString(message).apply {
                    // indexOf takes the first occurrence, so the span starts wherever the name
                    // first appears. For example, a message "Send items to Ana" with name "Ana"
                    // gives startIndex 14 and a span covering 14 to 17. If the template text
                    // already contains the name earlier, the span lands there instead.
                    val startIndex = message.indexOf(briretroName)
                    setSpan(clickableSpan, startIndex, startIndex + briretroName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // A transparent highlight stops a pressed link from painting a background. The
                // movement method is what routes taps to the ClickableSpan; without it the name
                // would not respond.
                highlightColor = Color.TRANSPARENT
                movementMethod = LinkMovementMethod.getInstance()
            } else {
                text = message
            }
        }

        holder.cartErrorMessageCardView.visibility = if (cartErrorMessage != null) View.VISIBLE else View.GONE
        holder.cartErrorMessageTextView.text = cartErrorMessage

        holder.changeBriretroButton.visibility = if (briretro != null) View.GONE else View.VISIBLE
        // The listener is attached even while the button is hidden.
        holder.changeBriretroButton.setDebouncedClick { view -> onChangeBriretroTapped(view) }
    }

    override fun unbind(holder: BriretroHolder) {
        holder.changeBriretroButton.setOnClickListener(null)
    }

    class BriretroHolder : BaseEpoxyHolder() {
        val briretroTextView by bind<TextView>(R.id.id_briretro_text)
        val changeBriretroButton by bind<Button>(R.id.id_change_briretro_button)
        val cartErrorMessageTextView by bind<TextView>(R.id.id_cart_error_message)
        val cartErrorMessageCardView by bind<CardView>(R.id.id_cart_error_card_view)
    }
}
