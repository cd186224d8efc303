/*
 * Shows a single error as text, turning the throwable into a message with the shared error mapper
 * and resolving that message against the view's context.
 */
package app.rates.epoxy

import app.resources.main.LayoutIds
import app.resources.main.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import errors.ErrorMessages.getErrorMessage
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import android.widget.TextView

abstract class ErrorItem : EpoxyModelWithHolder<ErrorItem.ErrorHolder>() {

    @EpoxyAttribute
    lateinit var error: Throwable


    override fun getDefaultLayout(): Int = LayoutIds.activityLayout

    override fun bind(holder: ErrorHolder) {
        // The message is resolved at bind time, so it uses the resources of the context the view
        // currently has.
        holder.errorMessageTextView.text = getErrorMessage(error)
            .resolve(holder.errorMessageTextView.context)
    }

    class ErrorHolder : BaseEpoxyHolder() {
        val errorMessageTextView: TextView by bind(ViewIds.dividerId)
    }
}
