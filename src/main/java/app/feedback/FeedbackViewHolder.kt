/*
 * Binds one Feedback to a card that shows its formatted insert date and its status, and turns
 * debounced card taps into position callbacks to the adapter.
 */
package app.feedback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.util.formatTemporal
import app.util.setDebouncedClick
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.feedback.Feedback

class FeedbackViewHolder(
    private val binding: CardItemBinding,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.cardView.setDebouncedClick(::onCardClick)
    }

    fun bind(item: Feedback?) {
        item ?: return
        // A null insert time leaves the title empty instead of failing.
        val date = item.dtimeInserted?.formatTemporal("MMM dd, yyyy")
        with(binding) {
            titleText.text = date
            subtitleText.text = item.statusFeedback
        }
    }

    private fun onCardClick(view: View) {
        val position = bindingAdapterPosition
        // Taps during a layout change report NO_POSITION and are ignored.
        if (position == RecyclerView.NO_POSITION) return
        onItemClick(position)
    }
}
