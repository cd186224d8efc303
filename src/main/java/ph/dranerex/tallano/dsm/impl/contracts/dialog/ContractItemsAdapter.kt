/*
 * Binds one contract detail per row of a RecyclerView and reports feedback-button taps through the
 * onItemClick callback. Each view holder wires its click listener once when it is created, then
 * bind fills the texts and chips every time the holder is reused. Fields that may be null are
 * reset or hidden in most branches, so a recycled row does not show the previous contract's
 * values.
 */
package ph.dranerex.tallano.dsm.impl.contracts.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ui.contract.color
import ui.contract.setChipColor
import app.binding.ContractItemViewBinding
import app.ui.util.capitalizeFirst
import app.ui.util.setVisible
import java.time.format.DateTimeFormatter
import app.util.setDebouncedClick
import ph.dranerex.tallano.contracts.api.data.presentation.ContractStatus
import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm
import resources.R

class ContractItemsAdapter(
    private val contractList: List<ContractDetailDsm>,
    private val onItemClick: (ContractDetailDsm) -> Unit,
) : RecyclerView.Adapter<ContractItemsAdapter.ContractItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractItemViewHolder {
        val binding = ContractItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContractItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContractItemViewHolder, position: Int) {
        val contractDetail = contractList[position]
        holder.bind(contractDetail, holder.itemView.context)
    }

    override fun getItemCount(): Int = contractList.size

    inner class ContractItemViewHolder(private val binding: ContractItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, not once per bind. At tap time it looks up
            // the row's current contract.
            binding.buttonProvideFeedback.setDebouncedClick(onClick = ::onFeedbackClicked)
        }

        private fun onFeedbackClicked(view: View) {
            // bindingAdapterPosition is read when the tap happens, so the callback gets the item
            // the holder shows at that moment.
            onItemClick(contractList[bindingAdapterPosition])
        }

        fun bind(contractDetail: ContractDetailDsm, context: Context) {
            with(binding) {
                textContractNumber.text = contractDetail.contractNumber
                // The pattern gives a short month name, a two-digit day and a four-digit year. A
                // null signed date sets the text to null.
                textContractSignedDate.text = contractDetail.contractSignedDate?.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
                textSaFullName.text = contractDetail.saFullName

                // The aging value both selects the plural form and fills the number. For example,
                // 1 selects the "one" quantity string and 5 the "other" form, where the locale
                // defines them.
                contractDetail.aging?.let {
                    textAging.text = context.resources.getQuantityString(
                        R.plurals.viewAgentDaysAgo,
                        it,
                        it
                    )
                } ?: run { textAging.text = null }

                // The chip takes its color and capitalized name from the status. UNDEFINED makes
                // it invisible but it still takes up layout space.
                contractDetail.contractStatus?.let { contractStatus ->
                    chipContractStatus.apply {
                        setChipColor(contractStatus.color())
                        text = contractStatus.name.capitalizeFirst()
                        isInvisible = contractStatus == ContractStatus.UNDEFINED
                    }
                }

                // The feedback chip appears only when a feedback status exists. Without one it is
                // hidden entirely.
                contractDetail.feedbackStatus?.let { feedbackStatus ->
                    chipFeedbackStatus.apply {
                        setVisible()
                        text = feedbackStatus.name.capitalizeFirst()
                        setChipColor(feedbackStatus.color())
                    }
                } ?: run { chipFeedbackStatus.isVisible = false }

                buttonProvideFeedback.isVisible = contractDetail.canProvideFeedback
            }
        }
    }
}
