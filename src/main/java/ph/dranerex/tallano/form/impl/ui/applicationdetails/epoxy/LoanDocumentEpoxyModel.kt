/*
 * Renders one loan document as a tappable card showing its name. A tap hands the whole
 * LoanDocumentInfo to onClick, and unbind removes the card's click listener when the row is
 * recycled.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy

import android.widget.TextView
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo

@EpoxyModelClass
abstract class LoanDocumentEpoxyModel : EpoxyModelWithHolder<LoanDocumentEpoxyModel.LoanDocumentHolder>() {

    /**
     * Excluded from the hash, so passing a new lambda instance each time the models are built does
     * not by itself mark the row as changed.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onClick: (LoanDocumentInfo) -> Unit

    @EpoxyAttribute
    lateinit var document: LoanDocumentInfo


    override fun getDefaultLayout(): Int = R.layout.item_loan_document

    override fun bind(holder: LoanDocumentHolder) {
        holder.loanDocumentTitleTextView.text = document.name

        // The handler reads the document property when the tap happens, so it reports whatever
        // this model holds at that moment.
        holder.cardView.setDebouncedClick {
            onClick.invoke(document)
        }
    }

    override fun unbind(holder: LoanDocumentHolder) {
        holder.cardView.setOnClickListener(null)
    }

    class LoanDocumentHolder : BaseEpoxyHolder() {
        val cardView by bind<MaterialCardView>(R.id.cardView)
        val loanDocumentTitleTextView by bind<TextView>(R.id.loanDocumentTitleTextView)
    }
}
