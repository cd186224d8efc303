/*
 * Renders one ContractDetail as a row in an Epoxy list. The row shows the contract number, signed
 * date, sales room name, a status chip and an optional feedback chip. Callers must assign
 * contractDetail and onItemClick before bind runs. bind fills the views of a ContractViewHolder
 * and routes debounced taps on the row back through onItemClick with the same detail.
 */
package app.contractitem

import android.view.View
import android.widget.TextView
import app.ui.util.capitalizeFirst
import app.ui.util.setInvisible
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.chip.Chip
import java.time.format.DateTimeFormatter
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.contracts.api.data.presentation.ContractStatus
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail
import ui.contract.color
import ui.contract.setChipColor

abstract class ContractItem : EpoxyModelWithHolder<ContractItem.ContractViewHolder>() {

    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var contractDetail: ContractDetail

    /**
     * Receives the bound detail on every debounced tap of the row.
     */
    lateinit var onItemClick: (ContractDetail) -> Unit

    private fun notifyItemClick(item: ContractItem, view: View) {
        item.onItemClick(contractDetail)
    }

    override fun bind(holder: ContractViewHolder) {
        super.bind(holder)
        val item = this
        // The listener is reattached on each bind, so a recycled holder reports this model's
        // detail.
        holder.rootView.setDebouncedClick { notifyItemClick(item, it) }
        val detail = contractDetail
        with(holder) {
            // contract number
            contractNumberTextView.text = detail.contractNumber

            // signed date
            contractSignedDateTextView.text = detail.contractSignedDate.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))

            // sales room name
            brireTroTextView.text = detail.brireTroName

            // contract status
            with(contractStatusChip) {
                // Color and label both come from the status. UNDEFINED uses INVISIBLE, so the chip
                // still takes up its layout space.
                setChipColor(detail.contractStatus.color())
                text = detail.contractStatus.name.capitalizeFirst()
                visibility = if (detail.contractStatus == ContractStatus.UNDEFINED) View.INVISIBLE else View.VISIBLE
            }

            // feedback
            detail.feedbackStatus?.let { feedbackStatus ->
                val chip = melsaRelChip.apply { visibility = View.VISIBLE }

                // This branch runs only when feedbackStatus is non-null, and it makes the chip
                // visible before filling it.
                chip.text = feedbackStatus.name.capitalizeFirst()
                chip.setChipColor(feedbackStatus.color())
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.contract_item

    /**
     * Holds the row's views, each looked up by its id in contract_item.
     */
    class ContractViewHolder : BaseEpoxyHolder() {
        val rootView by bindView<View>(R.id.rootView)
        val contractNumberTextView by bindView<TextView>(R.id.contractNumberTextView)
        val contractSignedDateTextView by bindView<TextView>(R.id.contractSignedDateTextView)
        val brireTroTextView by bindView<TextView>(R.id.brireTroTextView)
        val contractStatusChip by bindView<Chip>(R.id.contractStatusChip)
        val melsaRelChip by bindView<Chip>(R.id.melsaRelChip)
    }
}
