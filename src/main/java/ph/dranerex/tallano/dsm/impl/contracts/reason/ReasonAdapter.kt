/*
 * Shows a list of Reason items as one text row each and reports a tapped item through the click
 * callback given at construction. The rows and the click handler both read from the adapter's
 * current reasons list, so a click always resolves against the same data that was bound.
 */
package ph.dranerex.tallano.dsm.impl.contracts.reason

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding
import app.util.setDebouncedClick
import ph.dranerex.tallano.contracts.api.data.presentation.Reason

/**
 * Simple reason adapter.
 */
internal class ReasonAdapter(private val onItemClick: (Reason) -> Unit) :
        RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder>() {

    /**
     * reasons
     */
    var reasons: List<Reason> = emptyList()
        set(value) {
            notifyDataSetChanged()
            field = value
        }


    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bind(reasons[position])
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReasonViewHolder(binding)
    }

    /**
     * Reason view holder.
     */
    inner class ReasonViewHolder(
        private val binding: SingleTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setDebouncedClick {
                // The listener is set once per holder, so the position is looked up at click time
                // rather than captured when the holder is created.
                val position = bindingAdapterPosition
                // NO_POSITION means the holder is not bound to an item, for example while it is
                // being removed, and such clicks are dropped.
                if (position == RecyclerView.NO_POSITION) return@setDebouncedClick
                onItemClick(reasons[position])
            }
        }

        /**
         * bind view
         */
        fun bind(reason: Reason) = with(binding) {
            textView.text = reason.text
        }
    }
}
