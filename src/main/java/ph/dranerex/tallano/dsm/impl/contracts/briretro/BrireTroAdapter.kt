/*
 * Shows a fixed list of BrireTro items in a RecyclerView, one text row per item with its name, and
 * passes the item behind a tapped row to the callback. Clicks go through setDebouncedClick, and
 * the list is never changed after construction.
 */
package ph.dranerex.tallano.dsm.impl.contracts.briretro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro
import app.util.setDebouncedClick
import app.view.text.ItemTextBinding

class BrireTroAdapter(
    private val brireTroList: List<BrireTro>,
    private val onItemClick: (BrireTro) -> Unit,
) : RecyclerView.Adapter<BrireTroAdapter.BrireTroViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BrireTroViewHolder(
            ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )

    override fun onBindViewHolder(holder: BrireTroViewHolder, position: Int) =
        holder.bind(brireTroList[position])

    override fun getItemCount() = brireTroList.size

    inner class BrireTroViewHolder(
        private val binding: ItemTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set once per holder, not in bind, so recycled holders don't stack
         * listeners.
         */
        init {
            binding.root.setDebouncedClick {
                // The item is read from the list at the holder's current position when the tap
                // happens, so after recycling a tap still matches the row's present item.
                onItemClick(brireTroList[bindingAdapterPosition])
            }
        }

        fun bind(brireTro: BrireTro) {
            binding.textView.text = brireTro.name
        }
    }
}
