/*
 * Shows one footer row in a RecyclerView that reflects a loading, loaded, error or message state.
 * Callers assign state, and its setter notifies item 0, so onBindViewHolder reads the current
 * state again and bindState toggles the progress bar, message text and retry button. The debounced
 * retry button switches to LoadingState by itself and then calls the retry lambda from the
 * constructor. The caller must then set the next state when the load ends.
 */
package app.ui.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.footer.FooterAdapter.FooterState.ErrorState
import app.ui.footer.FooterAdapter.FooterState.LoadedState
import app.ui.footer.FooterAdapter.FooterState.LoadingState
import app.ui.footer.FooterAdapter.FooterState.MessageState
import app.util.setDebouncedClick
import databinding.ContentBinding
import resources.StringIds

/**
 * retry runs on the main thread from the click handler, after the footer has already switched to
 * LoadingState.
 */
class FooterAdapter(
    private val retry: () -> Unit
) : RecyclerView.Adapter<FooterAdapter.FooterViewHolder>() {

    /**
     * Four footer states; the two objects carry no data, and the data classes carry the text to
     * show.
     */
    sealed class FooterState {
        object LoadingState : FooterState() {

            override fun toString(): String {
                return "Loading"
            }

            // Fixed hash code, independent of the instance
            override fun hashCode(): Int {
                return 134749356
            }
        }

        object LoadedState : FooterState() {

            override fun toString(): String {
                return "Loaded"
            }

            // Fixed hash code, independent of the instance
            override fun hashCode(): Int {
                return 974177941
            }
        }

        /**
         * message is shown as is, with no resource lookup, so it must already be readable text.
         */
        data class ErrorState(val message: String) : FooterState() {

            override fun toString(): String {
                return "Error(message=$message)"
            }
        }

        /**
         * message is a string resource id resolved in bindState, defaulting to the empty-list
         * text; its toString reads "Empty" even for other ids.
         */
        data class MessageState(val message: Int = StringIds.emptyFooterMessage) : FooterState() {

            override fun toString(): String {
                return "Empty(message=$message)"
            }
        }
    }

    inner class FooterViewHolder(
        private val binding: ContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {

            // Assigning state already notifies item 0 through the setter, so the row shows the
            // spinner before retry starts any work.
            binding.buttonFooterRetry.setDebouncedClick {
                state = LoadingState
                notifyItemChanged(0)
                retry()
            }
        }

        /**
         * Every branch sets all three views, so a recycled holder never keeps visibility from a
         * previous state.
         */
        fun bindState(footerState: FooterState, context: Context) {

            when (footerState) {
                LoadingState -> {
                    binding.pbFooter.visibility = View.VISIBLE
                    binding.tvFooterMessage.visibility = View.GONE
                    binding.buttonFooterRetry.visibility = View.GONE
                }

                LoadedState -> {
                    binding.tvFooterMessage.visibility = View.GONE
                    binding.pbFooter.visibility = View.GONE
                    binding.buttonFooterRetry.visibility = View.GONE
                }

                is ErrorState -> {
                    binding.tvFooterMessage.text = footerState.message
                    binding.tvFooterMessage.visibility = View.VISIBLE
                    binding.pbFooter.visibility = View.GONE
                    binding.buttonFooterRetry.visibility = View.VISIBLE
                }

                is MessageState -> {
                    // context resolves the resource id here, at bind time, so the text follows the
                    // current configuration.
                    binding.tvFooterMessage.text = context.getString(footerState.message)
                    binding.tvFooterMessage.visibility = View.VISIBLE
                    binding.pbFooter.visibility = View.GONE
                    binding.buttonFooterRetry.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The footer starts as LoadedState, which hides all three views until a caller sets another
     * state.
     */
    var state: FooterState = LoadedState
        set(value) {
            // notifyItemChanged only schedules a rebind, and by then field holds the new value, so
            // this order still shows the assigned state.
            notifyItemChanged(0)
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder =
        FooterViewHolder(
            ContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * There is always exactly one row, so position 0 is the only item that notifyItemChanged(0)
     * refers to.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        // The position argument is ignored because the single row always shows the adapter's
        // current state.
        holder.bindState(state, holder.itemView.context)
    }
}
