/*
 * Shows two tappable figures, the productivity amount formatted as currency and the visit count as
 * a plain number. Each figure has its own section that runs a separate callback supplied by the
 * caller, and unbind removes both listeners again.
 */
package app.rates.epoxy

import android.view.View
import android.widget.TextView
import app.resources.main.LayoutIds
import app.resources.main.ViewIds
import app.ui.util.formatCurrency
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder

abstract class ProductivityVisitsItem : EpoxyModelWithHolder<
        ProductivityVisitsItem.ProductivityVisitsHolder>() {

    @EpoxyAttribute
    var saProductivity: Double = 0.0

    @EpoxyAttribute
    var posVisitsCount: Int = 0

    @EpoxyAttribute
    lateinit var onSaProductivityClick: () -> Unit

    @EpoxyAttribute
    lateinit var onPosVisitsClick: () -> Unit


    override fun getDefaultLayout(): Int = LayoutIds.listItemLayout

    override fun bind(holder: ProductivityVisitsHolder) {
        holder.saProductivity.text = formatCurrency(saProductivity)
        // Each layout gets its own debounced click that calls the matching callback.
        holder.saProductivityLayout.setDebouncedClick { onSaProductivityClick() }

        // The count is shown as a raw integer with no grouping, so 1200 appears as "1200".
        holder.posVisitsCountTextView.text = posVisitsCount.toString()
        holder.posVisitsLayout.setDebouncedClick { onPosVisitsClick() }
    }

    /**
     * Removing the listeners keeps a recycled holder from calling this model's callbacks after it
     * has been bound to another model.
     */
    override fun unbind(holder: ProductivityVisitsHolder) {
        holder.saProductivityLayout.setOnClickListener(null)
        holder.posVisitsLayout.setOnClickListener(null)
    }

    class ProductivityVisitsHolder : BaseEpoxyHolder() {
        val saProductivityLayout: View by bind(ViewIds.rootId)
        val saProductivity: TextView by bind(ViewIds.toolbarId)
        val posVisitsLayout: View by bind(ViewIds.columnId)
        val posVisitsCountTextView: TextView by bind(ViewIds.searchFieldId)
    }
}
