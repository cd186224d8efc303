/*
 * Renders one sales agent as an Epoxy list row: its selection checkbox, a formatted full name and
 * the monthly sales target. Callers must set salesAgent and onSelectSalesAgent before bind runs,
 * because both are lateinit and bind reads them. A debounced tap on the row goes through the
 * companion's onItemClick, which passes the bound agent to onSelectSalesAgent. The row never
 * changes the selection itself; it only shows isSelected and isEditEnabled as the agent carries
 * them.
 */
package app.epoxy2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.TransitionManager
import app.ui.util.setVisibleOrInvisible
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.text.DecimalFormat
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.core.widget.CheckableImageView
import ph.dranerex.tallano.mst.impl.data.dto.SalesAgent
import resources.StringResources
import resources2.StyleResources
import resources2.ViewResources

abstract class SalesAgentModel : EpoxyModelWithHolder<SalesAgentModel.ViewHolder>() {

    companion object {
        private fun onItemClick(kh: SalesAgentModel, it: View) {
            kh.onSelectSalesAgent(kh.salesAgent)
        }
    }
    /**
     * Groups digits in threes and shows no decimals, so a target of 1234567 is shown as
     * "1,234,567".
     */
    private val numberFormat = DecimalFormat("#,###,###")

    lateinit var salesAgent: SalesAgent

    lateinit var onSelectSalesAgent: (SalesAgent) -> Unit

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val kh = this

        // The lambda reaches the agent through kh when the tap happens, so it reports whichever
        // agent this model holds at that moment.
        holder.rootView.setDebouncedClick {
            onItemClick(kh, it)
        }

        with (holder.checkBox) {
            isChecked = salesAgent.isSelected
            setVisibleOrInvisible(salesAgent.isEditEnabled)
        }

        // A null or empty middle name gives an empty initial, and its " ." is dropped: "Reyes, Ana".
        holder.fullNameTextView.text = holder.fullNameTextView.context.getString(StringResources.salesAgentFullName,
            salesAgent.lastName,
            salesAgent.firstName,
            salesAgent.middleName?.firstOrNull() ?: "").removeSuffix(" .")

        holder.currentMstTextView.text = numberFormat.format(salesAgent.monthlySalesTarget)

        // Create a Transition
        TransitionManager.beginDelayedTransition(holder.rootView)
    }

    override fun getDefaultLayout() = StyleResources.salesAgentModel


    class ViewHolder : BaseEpoxyHolder() {
        val rootView by bindView<ViewGroup>(ViewResources.rootView)
        val checkBox by bindView<CheckableImageView>(ViewResources.checkBox)
        val fullNameTextView by bindView<TextView>(ViewResources.fullNameTextView)
        val currentMstTextView by bindView<TextView>(ViewResources.currentMstTextView)
    }
}
