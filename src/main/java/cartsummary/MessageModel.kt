package cartsummary

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import ph.dranerex.tallano.R

/**
 * Epoxy row showing a single message in place of a section, e.g. why no briretro can be chosen.
 */
class MessageModel : EpoxyModel<View>() {

    private var message: String? = null

    fun message(message: String?): MessageModel = apply {
        onMutation()
        this.message = message
    }

    override fun getDefaultLayout(): Int = R.layout.calc_message_item

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.calcMessageText).text = message
    }

    override fun equals(other: Any?): Boolean =
        other is MessageModel && super.equals(other) && message == other.message

    override fun hashCode(): Int = super.hashCode() * 31 + message.hashCode()
}
