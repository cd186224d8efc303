/*
 * Shows each contract group as a card with the group's name and its contract count, and reports a
 * tap by passing that group's contracts as an array to the callback given in the constructor.
 * Lists are diffed by ListAdapter through the shared ITEM_CALLBACK, so callers change the content
 * by submitting a new list. Each ViewHolder sets its click listener once, when it is created, and
 * looks up the item at click time, so a recycled holder reports the group now bound at its
 * position.
 */
package ph.dranerex.tallano.dsm.impl.contracts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.setDebouncedClick
import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm
import app.binding.CardTwoTextBinding
import resources.R
import app.sales.ContractGroup

internal class ContractGroupAdapter(private val onItemClick: (Array<ContractDetailDsm>) -> Unit) :
  ListAdapter<ContractGroup, ContractGroupAdapter.ViewHolder>(ITEM_CALLBACK) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      CardTwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(getItem(position), holder.itemView.context)
  }

  inner class ViewHolder(private val binding: CardTwoTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      binding.root.setDebouncedClick(::onItemClicked)
    }

    private fun onItemClicked(view: View) {
      val position = bindingAdapterPosition
      // NO_POSITION is returned while the holder is being removed or before layout catches up with
      // a data change, so the click is dropped instead of calling getItem with -1.
      if (position == RecyclerView.NO_POSITION) return
      // toTypedArray builds a new array on each click, so the receiver never holds the group's own
      // list.
      onItemClick.invoke(getItem(position).contractList.toTypedArray())
    }

    fun bind(contractGroup: ContractGroup, context: Context) {
      binding.textSecond.text = contractGroup.brireTroName
      // The card's first line shows the group's contract count ("1 contract", "3 contracts").
      binding.textFirst.text =
        context.resources.getQuantityString(R.plurals.contracts_count, contractGroup.count, contractGroup.count)
    }
  }

  companion object {
    /**
     * An entry counts as the same item only when the old and new groups are equal, and its card is
     * left unchanged when the names match.
     */
    private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<ContractGroup>() {
      override fun areItemsTheSame(oldItem: ContractGroup, newItem: ContractGroup): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(oldItem: ContractGroup, newItem: ContractGroup): Boolean {
        return oldItem.brireTroName == newItem.brireTroName
      }
    }
  }
}
