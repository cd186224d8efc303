/*
 * Shows two lead counts, point-of-sale loans and credit cards, each in its own tappable section. A
 * tap on a section passes the matching category to the callback supplied by the caller, and unbind
 * removes both listeners.
 */
package app.rates.epoxy

import android.widget.LinearLayout
import android.widget.TextView
import app.resources.main.LayoutIds
import app.resources.main.ViewIds
import app.ui.util.setCountText
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.model.leads.LeadCategory

abstract class LeadCategoryItem : EpoxyModelWithHolder<LeadCategoryItem.LeadCategoryHolder>() {

    @EpoxyAttribute
    var posLeads: Int = 0

    @EpoxyAttribute
    var ccLeads: Int = 0

    @EpoxyAttribute
    lateinit var onLeadCategoryClicked: (LeadCategory) -> Unit


    override fun getDefaultLayout(): Int = LayoutIds.itemLayout

    override fun bind(holder: LeadCategoryHolder) {
        super.bind(holder)
        holder.posLeadsTextView.setCountText(posLeads)
        holder.ccLeadsTextView.setCountText(ccLeads)
        // Each section is tied to a fixed category, so the callback only has to work out what to
        // do for that category.
        holder.posLeadsLayout.setDebouncedClick {
            onLeadCategoryClicked(LeadCategory.POS_LOAN)
        }
        holder.ccLeadsLayout.setDebouncedClick {
            onLeadCategoryClicked(LeadCategory.CREDIT_CARD)
        }
    }

    /**
     * Clearing the listeners stops a recycled holder from still calling this model's callback
     * after it is bound to another model.
     */
    override fun unbind(holder: LeadCategoryHolder) {
        holder.posLeadsLayout.setOnClickListener(null)
        holder.ccLeadsLayout.setOnClickListener(null)
    }

    class LeadCategoryHolder : BaseEpoxyHolder() {
        val posLeadsTextView: TextView by bind(ViewIds.sizeLabelId)
        val ccLeadsTextView: TextView by bind(ViewIds.listViewId)
        val posLeadsLayout: LinearLayout by bind(ViewIds.sizeId)
        val ccLeadsLayout: LinearLayout by bind(ViewIds.cardId)
    }
}
