/*
 * Pages Feedback items into card rows and reports the Feedback of a tapped card to the listener.
 * Each holder reports only a position, which onItemClicked turns back into an item through
 * getItem.
 */
package app.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.CardItemBinding
import androidx.paging.PagingDataAdapter as PagingAdapter
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.feedback.Feedback

class FeedbackAdapter(
    private val feedbackListener: OnFeedbackClickListener
) : PagingAdapter<Feedback, FeedbackViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val binding = CardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeedbackViewHolder(binding) { onItemClicked(it) }
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // getItem may return null, for example for a placeholder; bind then leaves the row as it
        // is.
        holder.bind(getItem(position))
    }

    private fun onItemClicked(position: Int) {
        // A null item at that position never reaches the listener.
        getItem(position)?.let(feedbackListener::onFeedbackClicked)
    }

    interface OnFeedbackClickListener {

        fun onFeedbackClicked(feedback: Feedback)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Feedback>() {

            // The same id means the same row; full equality then decides whether the row is
            // rebound.
            override fun areItemsTheSame(oldItem: Feedback, newItem: Feedback) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Feedback, newItem: Feedback) =
                oldItem == newItem

        }
    }
}
